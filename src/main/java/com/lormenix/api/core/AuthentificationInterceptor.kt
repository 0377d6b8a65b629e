/*
 * Header name and value AuthenticationInterceptor adds to each request.
 */
package com.lormenix.api.core

const val CLIENT_KEY = "X-Lormenix-Client"
const val CLIENT_KEY_VALUE = "Android"
