/*
 * Shows a TV consent dialog with two tabs and agree, save and disagree buttons. onCreate builds a
 * DialogViewModel from repositories on the SDK singleton, then wires each tab and button to it.
 * The model must be set before that wiring runs. When a tab gains focus it loads its fragment, and
 * when focus leaves it for the fragment area the tab is marked selected. A back-stack listener
 * uses the number of fragments to show or hide the backgrounds, limit D-pad focus to the top
 * fragment, and reset both fragments when one is left.
 */
package io.didomi.sdk

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import io.didomi.sdk.i3.ViewModelsFactory
import io.didomi.sdk.l3.ViewModelException
import io.didomi.sdk.q3.DialogNavigation
import io.didomi.sdk.q3.DialogViewModel
import io.didomi.sdk.u3.ViewContract

internal class TVDialogActivity : AppCompatActivity(), DialogNavigation, ViewContract {
    /**
     * Set inside the try block in onCreate; every listener and setup method reads it, so none of
     * them may run before that assignment.
     */
    private lateinit var model: DialogViewModel

    /**
     * A Handler with no arguments binds to the looper of the creating thread, here the main
     * thread; its only job is the delayed reveal of the plain background.
     */
    private val handler = Handler()

    private val saveClickListener = View.OnClickListener { model.onSaveClicked() }
    private val agreeClickListener = View.OnClickListener { model.onAgreeClicked() }
    private val disagreeClickListener = View.OnClickListener { model.onDisagreeClicked() }

    /**
     * Replaced with a new instance each time the partners tab gains focus; null until then, so the
     * safe calls below skip it.
     */
    private var partnersFragment: PartnersFragment? = null
    private lateinit var partnersTab: AppCompatButton

    private var detailFragment: DetailFragment? = null
    private lateinit var dataUsageInfoTab: AppCompatButton

    private lateinit var rootView: ViewGroup

    /**
     * Moving focus to a tab fires that tab's focus listener, which reloads its fragment.
     */
    override fun focusDataUsageTab() {
        dataUsageInfoTab.requestFocus()
    }

    override fun focusPartnersTab() {
        partnersTab.requestFocus()
    }

    override fun closeDialog() {
        finish()
    }

    /**
     * After super pops the back stack or finishes, the activity also closes once no fragments
     * remain.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishIfNoFragments()
    }

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the action bar
        supportActionBar?.hide()
        // Transparent window background
        window.setBackgroundDrawable(InsetDrawable(ColorDrawable(Color.TRANSPARENT), 0, 0, 0, 0))
        // Inflate views
        setContentView(LayoutResources.TV_DIALOG)

        // Initialize views
        rootView = findViewById(ViewIds.ROOT_FRAGMENT_CONTAINER)

        // Detect when a new fragment is added or removed in order to adapt backgrounds and focus accordingly
        supportFragmentManager.addOnBackStackChangedListener {
            // Backgrounds first, then focus, and only then the single-fragment reset.
            updateBackgroundViews()
            updateFocusability()
            handleSingleFragment()
        }

        try {
            val didomi = Didomi.getInstance()
            val viewModelsFactory = ViewModelsFactory.createDialogViewModelFactory(
                didomi.getConfigurationRepository(),
                didomi.getConsentRepository(),
                didomi.getApiEventsRepository(),
                didomi.getVendorRepository(),
                didomi.getContextHelper(),
                didomi.getLanguagesHelper()
            )
            // The factory returns a general model type, so it is cast to the dialog model.
            model = viewModelsFactory.getModel(this) as DialogViewModel

            if (!model.shouldSkipPurposesShownEvent()) {
                didomi.getEventsRepository().triggerUIActionShownPurposesEvent()
            }
        } catch (e: ViewModelException) {
            // Returns before any tab or button is set up, so the layout stays shown without texts
            // or listeners.
            return
        }

        setupDataUsageTab()
        setupPartnersTab()

        setupAgreeButton()
        setupSaveButton()
        setupDisagreeButton()

        // With no extra the value is false and the data usage tab gets focus; either focus request
        // fires that tab's listener and loads its fragment.
        val openVendors = intent?.extras?.getBoolean("OPEN_VENDORS") ?: false

        if (!openVendors) {
            dataUsageInfoTab.requestFocus()
        } else {
            partnersTab.requestFocus()
        }
    }

    override fun onResume() {
        window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back to the window is what applies the new size; changing the
        // returned object alone does not update the window.
        window.attributes = window.attributes
        super.onResume()
    }

    private fun handleSingleFragment() {
        // One fragment left means the user is back at the base level, so each loaded fragment is
        // told its back stack is cleared.
        if (supportFragmentManager.fragments.size == 1) {
            detailFragment?.onBackStackCleared()
            partnersFragment?.onBackStackCleared()
        }
    }

    private fun selectDataUsageTab() {
        dataUsageInfoTab.isSelected = true
        model.onDataUsageTabSelected()
    }

    private fun selectPartnersTab() {
        partnersTab.isSelected = true
        model.onPartnersTabSelected()
    }

    private fun finishIfNoFragments() {
        if (supportFragmentManager.fragments.size == 0) {
            this.finish()
        }
    }

    private fun updateBackgroundViews() {
        val backgroundView = findViewById<View>(ViewIds.VIEW_BACKGROUND)
        val coloredBackground = findViewById<View>(ViewIds.VIEW_COLORED_BACKGROUND)

        // Example: going from 1 to 2 fragments while the plain background is GONE fades in the
        // colored one now and shows the plain one after ANIMATION_DURATION ms; with 3 or more
        // nothing changes.
        if (supportFragmentManager.fragments.size == 2) {
            // 2 fragments => show the backgrounds
            if (backgroundView.visibility == View.GONE) {
                // Drops a reveal that is still pending, so only one delayed show is queued.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed(
                    ShowViewRunnable(backgroundView),
                    resources.getInteger(IntegerResources.ANIMATION_DURATION).toLong()
                )

                fadeInView(coloredBackground)
            }
        } else if (supportFragmentManager.fragments.size < 2) {
            // 0 or 1 fragment => hide the backgrounds
            handler.removeCallbacksAndMessages(null)
            backgroundView.visibility = View.GONE
            fadeOutView(coloredBackground)
        }
    }

    private fun loadDetailFragment() {
        detailFragment = DetailFragment.create(supportFragmentManager)
        detailFragment?.setListener(this)
    }

    private fun loadPartnersFragment() {
        partnersFragment = PartnersFragment.create(supportFragmentManager)
        partnersFragment?.setListener(this)
    }

    private fun clearTabSelection() {
        dataUsageInfoTab.isSelected = false
        partnersTab.isSelected = false
    }

    private fun restoreTopFragmentFocus() {
        // The last entry in the fragments list is treated as the top one; its view is cast to
        // ViewGroup.
        val fragment = supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1]
        val group = fragment.view as ViewGroup
        group.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
    }

    private fun updateFocusability() {
        val fragmentCount = supportFragmentManager.fragments.size

        // With several fragments stacked, the root and every fragment block focus, and only the
        // top one is unblocked and focused. With 3 fragments, 0 and 1 stay blocked and 2 gets
        // focus, so the D-pad cannot reach the fragments beneath it.
        if (fragmentCount > 1) {
            rootView.isFocusable = false
            rootView.isFocusableInTouchMode = false
            rootView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            rootView.clearFocus()

            for (i in 0 until fragmentCount) {
                val fragment = supportFragmentManager.fragments[i]
                val fragmentRootView = fragment.view as ViewGroup
                fragmentRootView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }

            restoreTopFragmentFocus()
            supportFragmentManager.fragments[supportFragmentManager.fragments.size - 1].view?.requestFocus()

            return
        }

        // With 0 or 1 fragment the root takes focus again, and the single fragment is unblocked if
        // present.
        rootView.isFocusable = true
        rootView.isFocusableInTouchMode = true
        rootView.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        if (fragmentCount > 0) {
            restoreTopFragmentFocus()
        }
    }

    private fun setupAgreeButton() {
        findViewById<AppCompatButton>(ViewIds.BUTTON_AGREE).apply {
            setOnClickListener(agreeClickListener)
            text = model.getAgreeButtonText()
        }
    }

    private fun setupDataUsageTab() {
        dataUsageInfoTab = findViewById(ViewIds.TAB_USE_DATA)
        dataUsageInfoTab.text = model.getDataUsageTabText()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Removes the state-driven animations the button would run on focus and press.
            dataUsageInfoTab.stateListAnimator = null
        }

        dataUsageInfoTab.onFocusChangeListener = View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && !partnersTab.isFocused) {
                // Selection to fragment container
                selectDataUsageTab()
                partnersTab.isSelected = false
            } else if (hasFocus) {
                clearTabSelection()
                loadDetailFragment()
            }
        }
    }

    private fun setupDisagreeButton() {
        findViewById<AppCompatButton>(ViewIds.BUTTON_DISAGREE).apply {
            setOnClickListener(disagreeClickListener)
            text = model.getDisagreeButtonText()
        }
    }

    private fun setupPartnersTab() {
        partnersTab = findViewById(ViewIds.TAB_PARTNERS)
        partnersTab.text = model.getPartnersTabText()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            partnersTab.stateListAnimator = null
        }

        // Same focus rule as the data usage tab, with the roles of the two tabs swapped.
        partnersTab.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus && !dataUsageInfoTab.isFocused) {
                // Selection to fragment container
                selectPartnersTab()
                dataUsageInfoTab.isSelected = false
            } else if (hasFocus) {
                clearTabSelection()
                loadPartnersFragment()
            }
        }
    }

    private fun setupSaveButton() {
        findViewById<AppCompatButton>(ViewIds.BUTTON_SAVE).apply {
            setOnClickListener(saveClickListener)
            text = model.getSaveButtonText()
        }
    }

    private fun fadeInView(view: View) {
        // Starts fully transparent and visible, then animates up to the ALPHA fraction resource.
        view.alpha = 0f
        view.visibility = View.VISIBLE

        val typedValue = TypedValue()
        // Passing true resolves resource references, so the TypedValue holds the final float.
        resources.getValue(FractionResources.ALPHA, typedValue, true)
        val alphaFraction = typedValue.float

        view.animate()
            .alpha(alphaFraction)
            .setDuration(resources.getInteger(IntegerResources.ANIMATION_DURATION).toLong())
            .setListener(null)
    }

    private fun fadeOutView(view: View) {
        val typedValue = TypedValue()
        resources.getValue(FractionResources.ALPHA, typedValue, true)
        val alphaFraction = typedValue.float

        // Starts from the same alpha the fade-in ends at, so the fade-out looks the same whatever
        // the current alpha is.
        view.alpha = alphaFraction
        view.animate()
            .alpha(0f)
            .setDuration(resources.getInteger(IntegerResources.ANIMATION_DURATION).toLong())
            .setListener(HideViewOnAnimationEnd(view))
    }

    /**
     * Posted with a delay from updateBackgroundViews; cancelled by removeCallbacksAndMessages if
     * the stack shrinks first.
     */
    private class ShowViewRunnable(private val view: View) : Runnable {
        override fun run() {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * Set as the fade-out listener so the view is GONE only after the animation ends.
     */
    private class HideViewOnAnimationEnd(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            view.visibility = View.GONE
        }
    }
}
