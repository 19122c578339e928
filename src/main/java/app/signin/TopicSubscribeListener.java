/*
 * Completion listener for a topic subscription task that logs, at warning level under the "FRLOG"
 * tag, the topic and whether the task succeeded. Both kinds build and log the same message, so
 * kind does not change the output.
 */
package app.signin;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TopicSubscribeListener implements OnCompleteListener {

    public final String topic;
    public final int kind;

    public TopicSubscribeListener(String topic, int kind) {
        this.kind = kind;
        this.topic = topic;
    }

    @Override
    public final void onComplete(Task task) {
        // The topic is taken from the field once and shared by both branches.
        String topic = this.topic;
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder();
                builder.append("subscribeToTopic ");
                builder.append(topic);
                builder.append(" isSuccessful: ");
                // isSuccessful is false for failed and cancelled tasks alike, and the exception is
                // not logged; for example, topic "news" succeeding logs "subscribeToTopic news
                // isSuccessful: true".
                builder.append(task.isSuccessful());
                Log.w("FRLOG", builder.toString());
                return;
            }

            // Any kind other than 0 lands here and produces the same log line as kind 0.
            default: {
                StringBuilder builder = new StringBuilder();
                builder.append("subscribeToTopic ");
                builder.append(topic);
                builder.append(" isSuccessful: ");
                builder.append(task.isSuccessful());
                Log.w("FRLOG", builder.toString());
            }
        }
    }
}
