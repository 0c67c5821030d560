/* Stand-in for the game engine's player (com.unity3d.player.UnityPlayer; the game inside is Cocos):
 * a plain view where the game would draw, and UnitySendMessage, which records every message native
 * code sends to the game instead of handing it to a running engine. */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** One message sent to the game: the game object, its method and the message text. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }

        @Override
        public String toString() {
            return gameObject + "." + method + "(" + message + ")";
        }
    }

    private static final List<Message> sent = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        synchronized (sent) {
            sent.add(new Message(gameObject, method, message));
        }
    }

    /** The messages sent to the game so far, oldest first. */
    public static List<Message> sentMessages() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public static void clearMessages() {
        synchronized (sent) {
            sent.clear();
        }
    }
}
