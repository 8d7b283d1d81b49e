/* Stand-in for the RongCloud IM SDK (not served by any registry): the base of every message body
 * (TextMessage and the app's own chat-room message types). In-process, bodies travel as objects. */
package io.rong.imlib.model;

public abstract class MessageContent {
}
