// Stand-in for the attachment library's com.quarovio.attachmentmanager.models.AttachmentDetail (a renamed copy
// of an "AttachmentManager" library that isn't served). One picked file: its name, size in bytes, MIME type,
// file-system path and content Uri; all optional and mutable, as the app fills them one by one.
package com.quarovio.attachmentmanager.models

import android.net.Uri

class AttachmentDetail {
    var name: String? = null
    var size: Long? = null
    var mimeType: String? = null
    var path: String? = null
    var uri: Uri? = null
}
