// Stand-in for the Salesforce Marketing Cloud SDK's InboxMessageManager (6.x/7.x API), which Maven here
// doesn't serve. Keeps the inbox in memory: messages, read state, deletion, unread count.
// addMessage(message) is how a message arrives (called by a test or the server stand-in): it adds the
// message and hands the whole inbox to every registered InboxResponseListener, as an inbox refresh does.
package com.salesforce.marketingcloud.messages.inbox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InboxMessageManager {
    public interface InboxResponseListener {
        void onInboxMessagesChanged(List<InboxMessage> messages);
    }

    private final List<InboxMessage> messages = new ArrayList<>();
    private final List<InboxResponseListener> listeners = new CopyOnWriteArrayList<>();

    public void registerInboxResponseListener(InboxResponseListener listener) {
        listeners.add(listener);
    }

    public void unregisterInboxResponseListener(InboxResponseListener listener) {
        listeners.remove(listener);
    }

    public synchronized List<InboxMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (InboxMessage m : messages) if (!m.read) count++;
        return count;
    }

    public synchronized void setMessageRead(InboxMessage message) {
        message.read = true;
    }

    public synchronized void deleteMessage(InboxMessage message) {
        messages.remove(message);
    }

    public void addMessage(InboxMessage message) {
        List<InboxMessage> inbox;
        synchronized (this) {
            messages.add(message);
            inbox = new ArrayList<>(messages);
        }
        for (InboxResponseListener l : listeners) l.onInboxMessagesChanged(inbox);
    }
}
