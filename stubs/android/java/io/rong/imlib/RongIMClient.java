/* Stand-in for the RongCloud IM SDK (not served by any registry): a small working in-process chat.
 * - connect(token): an empty token is refused (onTokenIncorrect); any other connects, the token
 *   being taken as the user id. A client connecting as a user id that another client holds takes it
 *   over: the other is told KICKED_OFFLINE_BY_OTHER_CLIENT and leaves its rooms.
 * - Chat rooms are an in-process registry (room id -> member clients); the message count asked for
 *   on joining is not used (no history is kept). A message sent to a room the sender has joined
 *   reaches every OTHER member through its receive listener, posted on the main Looper, never the
 *   sender. Bodies must be TextMessage or a type given to registerMessageType.
 * - The app has one client, getInstance(). connectMember(userId) makes another member in the same
 *   process, so that a test can act as one: joinChatRoom / quitChatRoom / sendMessage /
 *   setReceiveListener / disconnect on the returned client.
 * Callbacks and listeners are all called on the main Looper. */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public class RongIMClient {

    private static final RongIMClient APP = new RongIMClient();
    private static final List<RongIMClient> CONNECTED = new ArrayList<>();
    private static final Map<String, Set<RongIMClient>> ROOMS = new HashMap<>();
    private static final Set<Class<?>> TYPES = new HashSet<>();
    private static ConnectionStatusListener statusListener;

    private String userId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private OnReceiveMessageWrapperListener receiveListener;

    public enum ErrorCode {
        NOT_CONNECTED, NOT_IN_CHATROOM, UNKNOWN_MESSAGE_TYPE
    }

    public interface ConnectionStatusListener {

        enum ConnectionStatus {
            CONNECTED("已连接"),
            DISCONNECTED("已断开"),
            CONNECTING("连接中"),
            NETWORK_UNAVAILABLE("网络不可用"),
            KICKED_OFFLINE_BY_OTHER_CLIENT("账号在其他设备登录");

            private final String message;

            ConnectionStatus(String message) {
                this.message = message;
            }

            public String getMessage() {
                return message;
            }
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public static RongIMClient getInstance() {
        return APP;
    }

    /**
     * Connecting here needs no network or server check, so onError is never called: a non-empty
     * token always ends in onSuccess, whereas the real SDK can fail a connect and report an error
     * code.
     */
    public static void connect(String token, ConnectCallback callback) {
        APP.connectAs(token, callback);
    }

    /** Another member in this process (see the file header). */
    public static RongIMClient connectMember(String userId) {
        RongIMClient member = new RongIMClient();
        member.connectAs(userId, null);
        return member;
    }

    public static synchronized void registerMessageType(Class<? extends MessageContent> type) {
        TYPES.add(type);
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        APP.setReceiveListener(listener);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void setReceiveListener(OnReceiveMessageWrapperListener listener) {
        receiveListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void disconnect() {
        synchronized (RongIMClient.class) {
            drop(ConnectionStatusListener.ConnectionStatus.DISCONNECTED);
        }
    }

    public void joinChatRoom(String roomId, int defMessageCount, final OperationCallback callback) {
        ErrorCode error = null;
        synchronized (RongIMClient.class) {
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                error = ErrorCode.NOT_CONNECTED;
            } else {
                Set<RongIMClient> room = ROOMS.get(roomId);
                if (room == null) {
                    room = new LinkedHashSet<>();
                    ROOMS.put(roomId, room);
                }
                room.add(this);
            }
        }
        finish(callback, error);
    }

    public void quitChatRoom(String roomId, OperationCallback callback) {
        synchronized (RongIMClient.class) {
            Set<RongIMClient> room = ROOMS.get(roomId);
            if (room != null) {
                room.remove(this);
            }
        }
        finish(callback, null);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        message.setSenderUserId(userId);
        List<RongIMClient> receivers = new ArrayList<>();
        ErrorCode error = null;
        synchronized (RongIMClient.class) {
            Set<RongIMClient> room = ROOMS.get(message.getTargetId());
            MessageContent content = message.getContent();
            if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                error = ErrorCode.NOT_CONNECTED;
            } else if (room == null || !room.contains(this)) {
                error = ErrorCode.NOT_IN_CHATROOM;
            } else if (!(content instanceof TextMessage) && (content == null || !TYPES.contains(content.getClass()))) {
                error = ErrorCode.UNKNOWN_MESSAGE_TYPE;
            } else {
                receivers.addAll(room);
                receivers.remove(this);
            }
        }
        for (final RongIMClient receiver : receivers) {
            final Message copy = Message.obtain(message.getTargetId(), message.getConversationType(), message.getContent());
            copy.setSenderUserId(userId);
            post(new Runnable() {
                @Override
                public void run() {
                    OnReceiveMessageWrapperListener listener = receiver.receiveListener;
                    if (listener != null) {
                        // Each delivery passes left as 0 and offline as false, because this stub
                        // queues nothing for absent members; the real SDK uses these to report how
                        // many messages of a batch remain and whether the message was stored while
                        // the user was offline.
                        listener.onReceived(copy, 0, false, false);
                    }
                }
            });
        }
        if (callback != null) {
            final ErrorCode result = error;
            // onAttached and the result arrive together in one posted run, even when the send
            // failed. This run is queued after the deliveries, so the other members' listeners are
            // called before the sender's callback. The real SDK calls onAttached as soon as the
            // message is stored, before sending, and reports the result later.
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onAttached(message);
                    if (result == null) {
                        callback.onSuccess(message);
                    } else {
                        callback.onError(message, result);
                    }
                }
            });
        }
    }

    private void connectAs(String token, final ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            if (callback != null) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTokenIncorrect();
                    }
                });
            }
            return;
        }
        synchronized (RongIMClient.class) {
            for (RongIMClient other : new ArrayList<>(CONNECTED)) {
                if (other != this && token.equals(other.userId)) {
                    other.drop(ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
                }
            }
            userId = token;
            if (!CONNECTED.contains(this)) {
                CONNECTED.add(this);
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        }
        if (callback != null) {
            final String id = userId;
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(id);
                }
            });
        }
    }

    /** Called holding the class lock. */
    private void drop(ConnectionStatusListener.ConnectionStatus newStatus) {
        CONNECTED.remove(this);
        for (Set<RongIMClient> room : ROOMS.values()) {
            room.remove(this);
        }
        setStatus(newStatus);
    }

    private void setStatus(final ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (this == APP) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (statusListener != null) {
                        statusListener.onChanged(newStatus);
                    }
                }
            });
        }
    }

    private static void finish(final OperationCallback callback, final ErrorCode error) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (error == null) {
                    callback.onSuccess();
                } else {
                    callback.onError(error);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
