/* Stand-in for the RongCloud IM SDK (not served by any registry): conversation kinds. */
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        /**
         * Only CHATROOM is defined here; the SDK's enum also has PRIVATE, GROUP and other kinds.
         */
        CHATROOM
    }
}
