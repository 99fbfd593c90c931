// Stand-in for the Salesforce Marketing Cloud SDK's InboxMessage (6.x/7.x API), which Maven here
// doesn't serve: one inbox message, with its read state (changed through InboxMessageManager).
package com.salesforce.marketingcloud.messages.inbox;

public class InboxMessage {
    private final String id;
    private final String title;
    private final String subject;
    private final String url;
    boolean read;

    public InboxMessage(String id, String title, String subject, String url) {
        this.id = id;
        this.title = title;
        this.subject = subject;
        this.url = url;
    }

    public String id() {
        return id;
    }

    public boolean read() {
        return read;
    }

    public String title() {
        return title;
    }

    public String subject() {
        return subject;
    }

    public String url() {
        return url;
    }
}
