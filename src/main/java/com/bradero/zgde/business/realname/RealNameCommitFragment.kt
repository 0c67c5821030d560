/*
 * Collects a real name and an ID number, checks them locally, and posts them as JSON through
 * UploadUseCase. onInit loads a comma-separated sensitive-word list from assets on the IO
 * dispatcher. The text watcher then uses that list to clear the name field whenever it holds a
 * listed word. click blocks minors through RealNameHelper.adultCheck both before and after the
 * request. It reports 0 through call and removes itself only after a successful adult submission.
 */
package com.bradero.zgde.business.realname

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mivono.base.call.DCall
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.helper.GsonHelper
import com.mivono.extension.show
import com.mivono.utils.Toast
import com.bradero.zgde.R
import com.bradero.zgde.databinding.RealNameVerifiedBinding
import com.bradero.zgde.global.GlobalInstance
import com.bradero.zgde.helper.hit.HHit
import com.bradero.zgde.helper.realname.RealNameHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import app.data.AppRepository
import app.usecase.UploadUseCase
import util.IdCardValidator
import java.io.IOException

class RealNameCommitFragment @JvmOverloads constructor(private val call: DCall<Int>? = null) :
	VMFragment<RealNameVerifiedBinding, RealNameViewModel>() {

	private val useCase by lazy {
		UploadUseCase(AppRepository.Holder.get())
	}

	/**
	 * Null until the asset load finishes and again after onDestroyView; while null,
	 * containsSensitiveWord lets every input through.
	 */
	private var words: List<String>? = null

	private var surnames: List<String>? = null

	override fun bindViewModel() {
	}

	override fun onDestroyView() {
		words = null
		super.onDestroyView()
	}

	override val vmType: Class<RealNameViewModel>
		get() = RealNameViewModel::class.java
	override val layoutId: Int
		get() = R.layout.__real_name_verified

	override fun onBackPressed(): Boolean {
		// Back always moves to RealNameMinorTips and returns true, so the press counts as handled.
		navigateFragment(RealNameMinorTips::class.java.name, {
			RealNameMinorTips()
		})
		return true
	}

	override fun onInit() {

		context?.let {
			// If either asset fails to open or read, the IOException is only printed and the lists
			// stay null.
			lifecycleScope.launch(Dispatchers.IO) {
				// 加载敏感词和姓氏列表
				try {
					val currentTimeMillis = System.currentTimeMillis()
					val assetManager = it.assets
					val inputStream = assetManager.open("words.txt")
					val byteArray = inputStream.readBytes()
					inputStream.close()

					val is2 = assetManager.open("xing.txt")
					surnames = is2.readBytes().decodeToString().replace("\r", "").split("\n")
					is2.close()

					// Sorted shortest first, so shorter words are tested first; for example "ab,c"
					// becomes ["c","ab"].
					words =
						byteArray.decodeToString().split(',').sortedBy { s: String -> s.length }
					println("userTime:${System.currentTimeMillis() - currentTimeMillis}")
				} catch (e: IOException) {
					e.printStackTrace()
				}
			}
		}

		binding.tvTitle.setOnClickListener(this)

		binding.etIdCard.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun afterTextChanged(s: Editable?) {
				if (s == null || s.isEmpty()) return

				if (containsSensitiveWord(s)) {
					Toast.show("包含敏感词汇")
					// Clearing the text fires afterTextChanged again, but the empty check above
					// ends that second call at once.
					binding.etIdCard.setText("")
				}

			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
			}

		})
	}

	override fun click(v: View) {
		if (v.id == R.id.btn_verified) {

			// The name is read from etIdCard, the field the sensitive-word watcher filters, and
			// the ID number from etName.
			val realName = binding.etIdCard.text.trim().toString()
			val identityId = binding.etName.text.trim().toString()

			if (realName.isEmpty()) {
				Toast.show("请输入真实姓名")
				return
			}

			if (!IdCardValidator.isValid(identityId)) {
				Toast.show("请输入正确的身份证号码")
				return
			}

			// The request is skipped when the host is not a NoBindActivity or when adultCheck
			// returns true for a minor.
			val minor = (requireActivity() as? NoBindActivity)?.let {
				RealNameHelper.adultCheck(identityId, it)
			} ?: return

			if (minor) return

			val idCardMap = hashMapOf<String, Any>()
			idCardMap["userName"] = realName
			idCardMap["cardNumber"] = identityId
			idCardMap["userId"] = GlobalInstance.userId
			idCardMap["appId"] = 1243

			// If toJson returns null, no request is sent, yet the title is still made unclickable
			// below.
			GsonHelper.toJson(idCardMap)?.let {
				RequestBody.create("application/json".toMediaTypeOrNull(), it)
			}?.let {
				useCase(it, lifecycleScope) { data ->
					data.fold({ e ->
						handleFailure(e)
						// Failure turns the title back on after it was made unclickable below.
						binding.tvTitle.isClickable = true
					}) { resp ->
						resp.message?.show()

						if (resp.success != true) {
							binding.tvTitle.isClickable = true
							return@fold Unit
						}
						//打点
						HHit.appClick("实名认证", "成功")
						//判断身份返回结果是否是未满18岁
						val minor = (activity as? NoBindActivity)?.let { a ->
							RealNameHelper.adultCheck(identityId, a)
						} ?: return@fold Unit
						if (minor) return@fold Unit

						// Runs in the fragment's lifecycleScope, so destroying the fragment during
						// the 2-second wait cancels the callback and the removal.
						lifecycleScope.launch {
							delay(2000)
							call?.back(0)
							remove()
						}
					}
				}
			}

			// Set right after the request starts; only a failure or an unsuccessful response turns
			// it back on.
			binding.tvTitle.isClickable = false

			return
		}
	}

	/**
	 * Returns at the first non-empty word found as a substring; empty entries are skipped because
	 * every text contains "".
	 */
	private fun containsSensitiveWord(character: CharSequence): Boolean {
		words?.forEach {
			if (it != "") {
				if (character.contains(it)) {
					return true
				}
			}
		}

		return false
	}
}
