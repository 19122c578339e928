// Stand-in for the push token that Firebase Cloud Messaging hands out.
package messaging;

public final class PushToken {
    public final String value;

    public PushToken(String value) {
        this.value = value;
    }
}
