/*
 * Shows a play-time notice whose mode decides what the confirm button does. Mode 0 only removes
 * the fragment, while mode 1 ends the whole process through killApp. The text comes from tips when
 * given, otherwise from onlineTime in seconds. Back always ends the process, whatever the mode.
 */
package com.bradero.zgde.business.realname

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import java.util.Calendar
import com.mivono.base.ui.BaseFragment
import com.bradero.zgde.R
import com.bradero.zgde.application.App
import com.bradero.zgde.databinding.RealNameTipsBinding

/**
 * 实名认证警告给用户的1小时保护期
 */
class RealNameTips @JvmOverloads constructor(
	private var onlineTime: Long = 0,
	var tips: String = ""
) : BaseFragment<RealNameTipsBinding>() {

	/**
	 * 0 makes confirm remove the fragment; 1 makes confirm kill the app.
	 */
	private var mode = 0

	companion object {
		private var restricted = false
		val isRestricted get() = restricted

		/**
		 * Minors may play on Fridays, Saturdays and Sundays (20:00-21:00); other days are not play
		 * days.
		 */
		fun isPlayDay(): Boolean = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
			// Only the weekday is tested here, using the default-timezone Calendar; no hour window
			// is checked.
			Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY -> true
			else -> false
		}
	}

	override fun onInit() {
		binding.tvTitle.setOnClickListener(this)

		// Given text overrides the computed message and always selects kill mode.
		if (tips.isNotEmpty()) {
			binding.tvContent.text = tips
			mode = 1
			return
		}

		// Outside this branch tvContent keeps the layout's own text and mode stays 0.
		if (!App.isVisibleState && restricted) {

			if (onlineTime >= 60 * 60L) {
				binding.tvContent.text =
					"亲爱的玩家：\n祝您节日快乐，您已达到达未成年假日限定游戏时长1小时，将被强制下线，合理游戏，有益身心，过度游戏，危害健康！"
				mode = 1

			} else if (onlineTime >= 45 * 60L) {
				// Whole minutes left before one hour: 3000 s gives 10.
				val l = (60 * 60L - minOf(onlineTime, 60 * 60L)) / 60
				// %.1f rounds to one decimal, so 3000 s shows as 0.8 hours.
				binding.tvContent.text = String.format(
					"亲爱的玩家\n您累计在线时间已满%.1f小时。系统将在${l}分钟后停止服务", onlineTime / 3600f
				)
			} else {
				binding.tvContent.text =
					String.format("亲爱的玩家\n您累计在线时间已满%.1f小时。", onlineTime / 3600f)
			}
		}

	}

	override fun click(v: View) {
		super.click(v)
		if (v.id == R.id.btn_sure) {

			if (mode == 1) killApp()
			else remove()

			return
		}
	}

	/**
	 * Finishes every task of the app, asks to kill the package's background processes, then kills
	 * this process; it does nothing if the fragment is detached.
	 */
	private fun killApp() {
		val context = context ?: return

		val activityManager =
			context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

		activityManager.appTasks.forEach { task ->
			task.finishAndRemoveTask()
		}
		activityManager.killBackgroundProcesses(context.packageName)
		android.os.Process.killProcess(android.os.Process.myPid())
	}

	override val layoutId: Int
		get() = R.layout.__real_name_tips

	override fun onBackPressed() = true.also {
		killApp()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Only onlineTime is saved; tips and mode are not written to the bundle.
		outState.putLong("onlineTime", onlineTime)
	}

	override fun onViewStateRestored(savedInstanceState: Bundle?) {
		super.onViewStateRestored(savedInstanceState)
		savedInstanceState?.let {
			onlineTime = it.getLong("onlineTime", 0)
		}
	}

}
