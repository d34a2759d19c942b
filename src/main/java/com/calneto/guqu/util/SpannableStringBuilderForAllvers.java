/*
 * A SpannableStringBuilder whose append overloads ignore null text and return this builder. The
 * three-argument append puts its span over exactly the range it just appended.
 */
package com.calneto.guqu.util;

import android.text.SpannableStringBuilder;

public class SpannableStringBuilderForAllvers extends SpannableStringBuilder {
	public SpannableStringBuilderForAllvers() {
		super("");
	}

	public SpannableStringBuilderForAllvers(CharSequence text) {
		super(text, 0, text.length());
	}

	public SpannableStringBuilderForAllvers(CharSequence text, int start, int end) {
		super(text, start, end);
	}

	@Override
	public SpannableStringBuilder append(CharSequence text) {
		if(text == null) return this;
		int start = length();
		// Replacing the empty range at the end inserts the text there. The cast holds because
		// replace returns this builder.
		return (SpannableStringBuilderForAllvers) replace(start, start, text, 0, text.length());
	}

	@Override
	public SpannableStringBuilderForAllvers append(CharSequence text, Object what, int flags) {
		if(text == null) {
			return this;
		}
		int start = length();
		append(text);
		// The span covers exactly the appended text, e.g. appending "abc" to a length-5 builder
		// spans 5 to 8.
		setSpan(what, start, length(), flags);
		return this;
	}

}
