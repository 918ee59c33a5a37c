/*
 * Static wrappers around image-decoding and messaging-notification framework APIs absent from
 * older Android releases, so callers can reach them from behind a version check. Each method
 * forwards its arguments to one framework call and keeps no state.
 */
package app.compat;

import android.app.Notification;
import android.app.Person;
import android.graphics.ImageDecoder;

public abstract class PlatformApi {

	// Only casts; throws if obj is not an ImageDecoder.Source
	public static void checkSource(Object obj) {
		android.graphics.ImageDecoder.Source src = (android.graphics.ImageDecoder.Source) obj;
	}

	public static void setSoftwareAllocator(ImageDecoder decoder) {
		// The software allocator makes the decoder return a bitmap in ordinary memory whose pixels
		// can be read and changed, unlike the immutable graphics-memory bitmap from the hardware
		// allocator below.
		decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
	}

	public static void setHardwareAllocator(ImageDecoder decoder) {
		decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
	}

	public static void setLowRamPolicy(ImageDecoder decoder) {
		// The low-RAM policy lets the decoder lower quality, such as the bitmap config, to save
		// memory.
		decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
	}

	public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person sender) {
		return new Notification.MessagingStyle.Message(text, timestamp, sender);
	}

	public static Notification.MessagingStyle createMessagingStyle(Person user) {
		// The given Person stands for the device user whose own messages appear in the
		// conversation.
		return new Notification.MessagingStyle(user);
	}

	public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
		builder.setSemanticAction(semanticAction);
	}

	public static void addPerson(Notification.Builder builder, Person person) {
		builder.addPerson(person);
	}

	public static void setGroupConversation(Notification.MessagingStyle style, boolean groupConversation) {
		style.setGroupConversation(groupConversation);
	}
}
