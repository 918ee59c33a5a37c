/*
 * Static one-call wrappers around text autosizing, configuration, notification-channel and
 * job-scheduler framework APIs that older Android releases lack, so callers can keep these calls
 * behind an SDK-level check in one place. None keeps state; each forwards its arguments straight
 * to the framework object.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobServiceEngine;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;
import android.util.TypedValue;
import android.widget.TextView;

public abstract class FrameworkApi {

	public static void setAutoSizePresetSizes(TextView view, int[] presetSizes) {
		// Preset sizes are read as pixels, not scaled or density pixels, so callers must pass
		// values already converted to px.
		view.setAutoSizeTextTypeUniformWithPresetSizes (presetSizes, TypedValue.COMPLEX_UNIT_PX);
	}

	public static void setAutoSizeUniform(TextView view, int autoSizeMinTextSize,
								   int autoSizeMaxTextSize, int autoSizeStepGranularity) {
		// Minimum, maximum and step are all in pixels; for example 12, 24 and 2 let the view
		// choose from 12, 14, 16 and so on up to 24 px.
		view.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize,
				autoSizeMaxTextSize, autoSizeStepGranularity, TypedValue.COMPLEX_UNIT_PX);
	}

	public static void setFontVariation(TextView view, String fontVariationSettings) {
		view.setFontVariationSettings(fontVariationSettings);
	}

	public static void setColorMode(Configuration configuration, int mask) {
		// Assigns the whole colorMode field, replacing both the wide-gamut and HDR bits with the
		// given mask rather than merging with the current value.
		configuration.colorMode = mask;
	}

	public static NotificationChannel createNotificationChannel(String id, CharSequence name) {
		// Channels are always created with default importance; other importance levels cannot be
		// set through this wrapper.
		return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
	}

	public static IBinder getServiceBinder(JobServiceEngine jobServiceEngine) {
		return jobServiceEngine.getBinder();
	}

	public static void setChannelId(Notification.Builder builder, String channelId) {
		builder.setChannelId(channelId);
	}

	public static void enqueueWork(JobScheduler jobScheduler, JobInfo info, JobWorkItem item) {
		jobScheduler.enqueue(info, item);
	}

	public static JobWorkItem createJobWorkItem(Intent intent) {
		return new JobWorkItem(intent);
	}
}
