/*
 * Records each work item the program enqueues as a copy of its intent, aimed at the job's service
 * component, in a static thread-safe queue. The job is then passed on to Robolectric's scheduler
 * shadow as usual. The queue is shared by every test and is never emptied here, so the driver that
 * drains it takes items in the order they were enqueued.
 */
package solribex.Elmelio;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stands in for the device's job scheduler (robolectric.properties): keeps the work the program queues for a job
 * service (JobIntentService.enqueueWork), which the driver then runs as the system would (AppDriver.step).
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class DeviceJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    static final Queue<Intent> queued = new ConcurrentLinkedQueue<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
        queued.add(new Intent(work.getIntent()).setComponent(job.getService()));
        return super.enqueue(job, work);
    }
}
