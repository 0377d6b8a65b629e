package com.lormenix.utils

/**
 * Mentions are stored in text as "@mention(id)[full name]", e.g. "@mention(12)[Sam Lee]".
 * Group 1 is the id and group 2 the name.
 */
fun extractRegex(): Regex = Regex("""@mention\((\d+)\)\[([^\]]*)\]""")

/**
 * The mention markup that the screens replace with a link.
 */
fun useRegex(): Regex = extractRegex()

/**
 * Finds the id in a mention or in a link made from one ("http://@mention(12)[Sam"): group 1.
 */
fun extractRegexId(): Regex = Regex("""@mention\((\d+)\)""")
