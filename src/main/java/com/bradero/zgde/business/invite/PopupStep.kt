/*
 * A fragment popup showing the step-reward condition and two maximum-reward lines. The StepReward,
 * need and reward values arrive through arguments and are saved to and restored from instance
 * state under the same keys. The reward text is only built when a StepReward is present.
 */
package com.bradero.zgde.business.invite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.mivono.base.ui.BaseFragment
import com.blankj.utilcode.util.SpanUtils
import com.bradero.zgde.R
import com.bradero.zgde.databinding.PopupStepBinding
import com.bradero.zgde.entity.StepReward
import utils.toYuanText

/**
 * 步长模块 弹窗
 */
class PopupStep : BaseFragment<PopupStepBinding>() {

    companion object

    var stepReward: StepReward? = null
    var need = 0
    var reward = 0


    override fun click(v: View) {
        super.click(v)
        when (v.id) {
            R.id.iv_action, R.id.iv_close -> remove()
        }
    }

    override val layoutId: Int get() {
        return R.layout.popup_step
    }

    override fun onInit() {
        binding.run {
            // Forces the scroll container to the dp_383 dimension before the content is filled in,
            // and requestLayout applies the new height.
            val height = popupScroll.resources.getDimension(R.dimen.dp_383).toInt()
            popupScroll.layoutParams.height = height
            popupScroll.requestLayout()
            includePopModule.tvTitle.text = getString(R.string.title_step1)
            includePopModule.ivClose.setOnClickListener(this@PopupStep)
            ivAction.setOnClickListener(this@PopupStep)

            // need and reward fall back to 0 when the arguments or those keys are missing.
            stepReward = arguments?.getParcelable("stepReward")
            need = arguments?.getInt("need", 0) ?: 0
            reward = arguments?.getInt("reward", 0) ?: 0

            // Without a StepReward, none of the condition, reward or tip texts are set; the
            // condition line uses need, not a field of the StepReward.
            stepReward?.let { step ->
                val yellowColor = Color.parseColor("#FFFDEE00")
                tvCondition1.text = getString(R.string.format_invite_condition, need)

                // Each SpanUtils style call applies to the latest append: "最高得" stays plain, the
                // amount is yellow at 18sp, and "元" is yellow at 16sp, followed by an image. The
                // second line repeats this without the image.
                SpanUtils.with(tvMaxProfit1)
                    .append("最高得")
                    .append(step.firstLimit.toYuanText())
                    .setForegroundColor(yellowColor)
                    .setFontSize(18, true)
                    .append("元")
                    .setForegroundColor(yellowColor)
                    .setFontSize(16, true)
                    .appendImage(R.mipmap.toggle, 2)
                    .create()

                SpanUtils.with(tvMaxProfit2)
                    .append("最高得")
                    .append(step.secondLimit.toYuanText())
                    .setForegroundColor(yellowColor)
                    .setFontSize(18, true)
                    .append("元")
                    .setForegroundColor(yellowColor)
                    .setFontSize(16, true)
                    .create()

                // The tip appears only when firstRange has at least two entries, and reward is
                // divided by 10000 to one decimal, so 15000 shows as "1.5".
                if (step.firstRange.size >= 2) {
                    tvTips.text = getString(R.string.format_step_reward, "%.1f".format(reward / 10000f))
                }
            }
        }
    }

    /**
     * Uses the same keys as the arguments, so the restored values match what onInit reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("stepReward", stepReward)
        outState.putInt("need", need)
        outState.putInt("reward", reward)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            stepReward = it.getParcelable("stepReward")
            need = it.getInt("need", 0)
            reward = it.getInt("reward", 0)
        }
    }

}
