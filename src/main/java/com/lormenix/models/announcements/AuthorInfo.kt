/*
 * Holds an announcement author's name and image link, both nullable and mutable.
 */
package com.lormenix.models.announcements

import java.io.Serializable

class AuthorInfo(
    var authorName: String?,
    var authorImageUrl: String?
) : Serializable
