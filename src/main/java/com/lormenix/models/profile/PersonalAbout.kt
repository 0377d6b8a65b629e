package com.lormenix.models.profile

/** A subordinate's "about" section is the same object as the profile's [About]. */
typealias PersonalAbout = About
