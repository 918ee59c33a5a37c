/*
 * Holds a VideoActivity and a shared ObjectRef vid, exposed as Java fields.
 */
package search

import com.renlefen.home.activity.VideoActivity
import kotlin.jvm.internal.Ref

class VideoHolder(@JvmField val activity: VideoActivity, @JvmField val vid: Ref.ObjectRef<*>)
