package callback

import android.graphics.drawable.Animatable
import com.base.commonality.dbase.bean.VideoInfo
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.renlefen.home.adapter.HomeVideoPageAdapter

/** Once a card's cover is on screen, tells the adapter's listener that this series was shown. */
class CoverListener(private val adapter: HomeVideoPageAdapter, private val info: VideoInfo) :
    BaseControllerListener<ImageInfo>() {

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        adapter.listener?.invoke(info)
    }
}
