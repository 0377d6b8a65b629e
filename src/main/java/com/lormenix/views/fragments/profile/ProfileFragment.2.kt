package com.lormenix.views.fragments.profile

/**
 * The writer and the reader must use these exact key strings.
 */
const val URL_PUBLIC_PAGE = "url"

const val CONTENT_PUBLIC_PAGE = "content"
