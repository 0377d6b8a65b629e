// Stand-in for SocialAutoCompleteTextView (com.dravilor.appcompat.socialview.widget; a renamed copy of the
// "socialview" library, not served). An AppCompat multi-auto-complete field for @mentions: typing "@" and a
// letter opens the mention adapter's suggestions for the word after "@", and picking one writes "@<item> "
// (the item's toString(), e.g. a Person's name) in place of what was typed, coloured with the view's link colour.
// Only setMentionAdapter/getMentionAdapter are its own members; the rest is TextView API.
package com.dravilor.appcompat.socialview.widget;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.MultiAutoCompleteTextView;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

public class SocialAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {

    private static final char MENTION = '@';

    private ArrayAdapter<?> mentionAdapter;

    public SocialAutoCompleteTextView(Context context) {
        super(context);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTokenizer(new MentionTokenizer());
        setThreshold(1);
    }

    public ArrayAdapter<?> getMentionAdapter() {
        return mentionAdapter;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setMentionAdapter(ArrayAdapter<?> adapter) {
        mentionAdapter = adapter;
        setAdapter((ArrayAdapter) adapter);
    }

    /** Writes the picked mention and colours it from its "@" to its end. */
    @Override
    protected void replaceText(CharSequence text) {
        Editable editable = getText();
        int end = getSelectionEnd();
        int start = editable == null ? -1 : new MentionTokenizer().findTokenStart(editable, end) - 1;
        super.replaceText(text);
        editable = getText();
        if (editable != null && start >= 0 && start < editable.length() && editable.charAt(start) == MENTION) {
            int mentionEnd = Math.min(editable.length(), start + 1 + TextUtils.getTrimmedLength(text));
            editable.setSpan(new ForegroundColorSpan(getLinkTextColors().getDefaultColor()),
                    start, mentionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /** A token is the run of non-blank characters after an "@" that starts a word. */
    private static final class MentionTokenizer implements MultiAutoCompleteTextView.Tokenizer {

        @Override
        public int findTokenStart(CharSequence text, int cursor) {
            int i = cursor;
            while (i > 0) {
                char c = text.charAt(i - 1);
                if (c == MENTION) {
                    boolean wordStart = i - 1 == 0 || Character.isWhitespace(text.charAt(i - 2));
                    return wordStart ? i : cursor;
                }
                if (Character.isWhitespace(c)) {
                    return cursor;
                }
                i--;
            }
            return cursor;
        }

        @Override
        public int findTokenEnd(CharSequence text, int cursor) {
            int i = cursor;
            while (i < text.length() && !Character.isWhitespace(text.charAt(i))) {
                i++;
            }
            return i;
        }

        @Override
        public CharSequence terminateToken(CharSequence text) {
            if (text.length() > 0 && Character.isWhitespace(text.charAt(text.length() - 1))) {
                return text;
            }
            if (text instanceof Spanned) {
                SpannableString terminated = new SpannableString(text + " ");
                TextUtils.copySpansFrom((Spanned) text, 0, text.length(), Object.class, terminated, 0);
                return terminated;
            }
            return text + " ";
        }
    }
}
