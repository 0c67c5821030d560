/*
 * A fragment popup that renders the share URL it receives in its arguments as a square QR image.
 * The image is generated to a file and then decoded into the image view. The URL is also written
 * to and read back from saved instance state.
 */
package com.bradero.zgde.business.invite

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.mivono.extension.view.dp2px
import com.bradero.zgde.R
import com.bradero.zgde.databinding.PopupQrcodeBinding
import com.bradero.zgde.helper.share.HImages

/**
 * 二维码界面
 */
class PopupQrCode : BaseFragment<PopupQrcodeBinding>() {

    companion object

    var shareUrl: String? = null

    override fun click(v: View) {
        super.click(v)
        // The QR image and the close icon both dismiss the popup through remove(), and other ids
        // only reach super.click.
        when(v.id) {
            R.id.iv_action, R.id.iv_close -> remove()
        }
    }

    override val layoutId: Int get() {
        return R.layout.popup_qrcode
    }

    override fun onInit() {
        binding.run {
            includePopModule.tvTitle.text = getString(R.string.title_qrcode)
            includePopModule.ivClose.setOnClickListener(this@PopupQrCode)
            btn.setOnClickListener(this@PopupQrCode)

            // The URL is re-read from the arguments on every init, and without one no image is
            // set.
            shareUrl = arguments?.getString("shareUrl")
            shareUrl?.let {
                // The 98dp size is used for both width and height, so the code is square.
                // createQrCode returns a file path that is then decoded into a bitmap.
                val size = 98.dp2px().toInt()
                val file = HImages.createQrCode(
                    it,
                    size,
                    size
                )
                ivAction.setImageBitmap(BitmapFactory.decodeFile(file))
            }
        }
    }

    /**
     * Uses the same key as the fragment arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("shareUrl", shareUrl)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            shareUrl = it.getString("shareUrl")
        }
    }

}
