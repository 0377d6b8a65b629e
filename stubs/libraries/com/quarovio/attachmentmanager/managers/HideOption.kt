// Stand-in for the attachment library's com.quarovio.attachmentmanager.managers.HideOption: a choice the
// attachment picker leaves out. The app only ever hides the document (file) choice.
package com.quarovio.attachmentmanager.managers

enum class HideOption {
    DOCUMENT
}
