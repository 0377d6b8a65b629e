/*
 * Runs the intro slider: a ViewPager fed by SliderPagerAdapter from the IntroItem passed in the
 * intent, with tabs as page indicators. When the item asks for it, the first page shows language
 * buttons in place of the continue button. Picking a language that differs from the current one
 * sends a change request; on success it updates the stored user and locale and restarts
 * MainActivity. Any button pressed on the last page, skipClick and back press all record the intro
 * as seen in shared preferences.
 */
package com.lormenix.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.profile.ChangeLanguageRequest
import com.lormenix.databinding.IntroActivityBinding
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.views.adapters.SliderPagerAdapter
import com.lormenix.views.base.BaseActivity
import com.lormenix.views.models.IntroItem
import com.lormenix.views.viewModels.IntroViewModel

class IntroActivity : BaseActivity() {

    private lateinit var binding: IntroActivityBinding

    /**
     * Nullable but assigned in onCreate before any listener can fire, which the `!!` uses below
     * rely on.
     */
    private var adapter: SliderPagerAdapter? = null

    private lateinit var viewModel: IntroViewModel

    companion object {
        const val INTRO_ITEM_KEY = "intro_item_key"
        const val INTRO_SKIP_LANG_KEY = "skip_lang_key"
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(IntroViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = IntroActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewModel()
        // The cast throws if the IntroItem extra is absent, so every caller must supply
        // INTRO_ITEM_KEY.
        val introItem = intent.extras?.get(INTRO_ITEM_KEY) as IntroItem
        val skipLang = intent.extras?.getBoolean(INTRO_SKIP_LANG_KEY)
        // Page 0 is set up by hand here because onPageSelected does not fire for the initial page.
        toggleButtonsVisibility(0, introItem.shouldShowLanguage)

        adapter = SliderPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, introItem)

        binding.pagerIntroSlider.adapter = adapter

        binding.introActivityTabs.setupWithViewPager(binding.pagerIntroSlider)

        binding.introButtonContinue.setOnClickListener(onButtonClickListener)
        binding.introButtonLanguageEnglish.setOnClickListener(onButtonClickListener)
        binding.introButtonLanguageArabic.setOnClickListener(onButtonClickListener)

        binding.pagerIntroSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {
            }

            override fun onPageSelected(position: Int) {
                toggleButtonsVisibility(position, introItem.shouldShowLanguage)

                // With four pages, for example, position 3 shows the let's-start label when
                // shouldShowLetsStart is set; every other position shows continue.
                if (introItem.shouldShowLetsStart && position == adapter!!.count - 1) {
                    binding.introButtonContinue.setText(R.string.GENERAL_LETS_START_IOS)
                } else {
                    binding.introButtonContinue.setText(R.string.GENERAL_CONTINUE)
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        // skipLang is a nullable Boolean, so only an explicit true jumps to page 1; that change
        // fires onPageSelected, which updates the buttons.
        if (skipLang == true) {
            binding.pagerIntroSlider.setCurrentItem(1)
        }
    }

    private val onButtonClickListener = View.OnClickListener { view ->
        if (binding.pagerIntroSlider.currentItem == adapter!!.count - 1) {
            doNotShowAgain()
            finish()
        }

        if (view.id == R.id.intro_button_language_english) {
            // A request is sent when either the app locale is Arabic or the stored user language
            // is not "en"; only when both already match English does the pager just advance.
            if (LocalizationManager.isArabic(this@IntroActivity) || UserInfo.getUser().language != "en") {
                changeLanguage("en")
            } else {
                binding.pagerIntroSlider.setCurrentItem(binding.pagerIntroSlider.currentItem + 1)
            }
        } else if (view.id == R.id.intro_button_language_arabic) {
            // Mirror of the English test: a non-Arabic locale or a user language other than "ar"
            // triggers the request.
            if (!LocalizationManager.isArabic(this@IntroActivity) || UserInfo.getUser().language != "ar") {
                changeLanguage("ar")
            } else {
                binding.pagerIntroSlider.setCurrentItem(binding.pagerIntroSlider.currentItem + 1)
            }
        } else {
            binding.pagerIntroSlider.setCurrentItem(binding.pagerIntroSlider.currentItem + 1)
        }
    }

    /**
     * Observes the request's Resource updates: LOADING is ignored, and ERROR passes the parsed
     * message to onError; `it.message!!` throws if an error arrives without a message.
     */
    private fun changeLanguage(language: String) {
        val postData = ChangeLanguageRequest(language)

        viewModel.changeLanguage(postData).observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    UserInfo.changeLanguage(language)
                    // The saved session user is rewritten with the new language too; if getUser
                    // returns null, nothing is saved.
                    SessionManager.getUser(this)?.let { SessionManager.saveUser(it.apply { this.language = language }, this) }
                    LocalizationManager.setLocale(this, language)
                    // finishAffinity clears this task's activities before MainActivity starts
                    // under the new locale, receiving skippLangIntro=true.
                    finishAffinity()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("skippLangIntro", true)
                    startActivity(intent)
                }
                Resource.Status.ERROR -> {
                    this.onError(ErrorParse().transform(it.message!!, this))
                }
                Resource.Status.LOADING -> {
                }
            }
        }
    }

    /**
     * Its View parameter fits the signature Android requires for XML onClick handlers.
     */
    fun skipClick(view: View) {
        doNotShowAgain()
        finish()
    }

    /**
     * Writes intro=true to the app preferences; apply() saves asynchronously.
     */
    private fun doNotShowAgain() {
        val appSharedPrefs = SharedPrefsUtil.getSharedPrefs(this@IntroActivity)
        val editor = appSharedPrefs.edit()
        editor.putBoolean("intro", true).apply()
    }

    /**
     * Marking the intro seen after the default back handling means leaving by back also counts as
     * seen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        doNotShowAgain()
    }

    /**
     * When shouldShowLanguage is false, visibility is left as the layout defines it.
     */
    private fun toggleButtonsVisibility(position: Int, shouldShowLanguage: Boolean) {
        if (shouldShowLanguage) {
            if (position == 0) {
                binding.introLanguageContainer.visibility = View.VISIBLE
                binding.introButtonContinue.visibility = View.GONE
            } else {
                binding.introLanguageContainer.visibility = View.GONE
                binding.introButtonContinue.visibility = View.VISIBLE
            }
        }
    }
}
