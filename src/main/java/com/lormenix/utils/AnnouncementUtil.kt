package com.lormenix.utils

import android.content.Context
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.lormenix.R

    object AnnouncementUtil {
        /**
         * The whole document is reloaded on each toggle. isTextExpanded is the state to show, so
         * the button offers the opposite: collapsed shows "show more" and a down arrow.
         */
        public fun updateTextVisibility(
            context: Context,
            webView: WebView,
            htmlResponse: String,
            isTextExpanded: Boolean,
            showMoreButton: TextView,
            arrow: ImageView
     ) {
                // Load the formatted HTML content into the WebView
                webView.loadDataWithBaseURL(
                    null,
                    formatHtmlResponse(htmlResponse, isTextExpanded),
                    "text/html",
                    "UTF-8",
                    null
                )

                // Update the button text and arrow image based on the current state
                if (isTextExpanded) {
                    showMoreButton.text = context.getString(R.string.GENERAL_SHOW_LESS_MOB)
                    arrow.setImageResource(R.drawable.arrow_up)
                } else {
                    showMoreButton.text = context.getString(R.string.GENERAL_SHOW_MORE_MOB)
                    arrow.setImageResource(R.drawable.arrow_down)
                }
        }

        /**
         * Collapsed gives the div the collapsed class (three lines, overflow hidden). Expanded
         * leaves the class empty. htmlResponse is inserted verbatim as markup.
         */
        fun formatHtmlResponse(htmlResponse: String, isTextExpanded: Boolean): String {
            // Wrap the content in a div that is clamped to three lines unless expanded
            return "<html><head><style> .collapsed { display: -webkit-box; -webkit-line-clamp: 3; -webkit-box-orient: vertical; overflow: hidden; } .expanded { display: block; } </style></head><body><div class=\"" +
                (if (isTextExpanded) "" else "collapsed") + "\">" + htmlResponse + "</div></body></html>"
        }

    }
