// Stand-in for PLDroidPlayer's PLOnCompletionListener (not served by any registry): told when the end of the stream was reached.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
