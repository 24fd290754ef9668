/*
 * A text view that acts as a Checkable tag chip. A checked chip shows checkedTextColor as its text
 * and is tinted with the category color. An unchecked chip shows uncheckedTextColor and takes
 * checkedTextColor as its tint. init runs only outside the layout editor: it injects dependencies
 * through App.from and then sets colors, padding, font and text size from resources. setTagTitle
 * formats the title through a string resource and colors its first '#'. setChecked and setTagTitle
 * read categoryColor when they are called, so setCategoryColor has to come first.
 */
package app.ui.tag;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import hr.dalnobex.indexme.App;

import app.util.DeviceUtils;

public class CheckableTagView extends AppCompatTextView implements Checkable {
    private boolean checked;
    /**
     * Set only through setCategoryColor. Until then it is 0, a fully transparent color, and that 0
     * is what a checked tint or hash span would use.
     */
    private int categoryColor;
    private int checkedTextColor;
    private int uncheckedTextColor;

    public CheckableTagView(Context context) {
        super(context);
        // In the layout editor none of the injection or styling below runs, so the preview shows a
        // plain text view.
        if (!isInEditMode()) {
            init(context, null, 0);
        }
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // Injection runs before any styling. getContext() returns the context passed to the
        // constructor.
        App.from(getContext())
                .getAppComponent()
                .inject(this);

        // Both colors are read once here, so later theme changes do not reach them.
        checkedTextColor = ContextCompat.getColor(context, 2131100687);
        uncheckedTextColor = ContextCompat.getColor(context, 2131099718);

        // 16dp horizontal and 4dp vertical padding are converted to pixels and truncated to int. p
        // also sets the gap between the text and any compound drawable.
        final int p = (int) DeviceUtils.dpToPx(getContext(), 16);
        final int vp = (int) DeviceUtils.dpToPx(getContext(), 4);

        setBackgroundResource(2131230850);

        setPaddingRelative(p, vp, p, vp);
        setCompoundDrawablePadding(p);

        // Resources.getFont needs API 26 or newer.
        setTypeface(getResources().getFont(2131296257));

        // getDimension already returns pixels, so the unit is PX to keep the size from being
        // scaled a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(2131166300));
    }

    private void applyCheckedStyle() {
        setTextColor(checkedTextColor);
        setBackgroundTintList(ColorStateList.valueOf(categoryColor));
    }

    private void applyUncheckedStyle() {
        setTextColor(uncheckedTextColor);
        // The unchecked tint reuses checkedTextColor, the same color the checked state uses for
        // its text.
        setBackgroundTintList(ColorStateList.valueOf(checkedTextColor));
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of getCompoundDrawables is the right-hand drawable. The check applies only when
        // one is set and the event is ACTION_UP.
        if (getCompoundDrawables()[2] != null) {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (getRight() - getCompoundDrawables()[2].getBounds().width())) {
                    return super.onTouchEvent(event);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    public void setCategoryColor(int color) {
        categoryColor = color;
    }

    @Override
    public void setChecked(boolean state) {
        // The state is stored before styling. Every call restyles, even when the state is
        // unchanged, so calling it again also picks up a new category color.
        this.checked = state;
        if (state) {
            applyCheckedStyle();
        } else {
            applyUncheckedStyle();
        }
    }

    public void setTagDeleteClickListener(TagDeleteListener listener) {

    }

    /**
     * The format resource must yield text containing '#'. Otherwise indexOf returns -1 and setSpan
     * throws for a negative start. For example, if the formatted text were "#news", hashIndex is 0
     * and only that one character is colored.
     */
    public void setTagTitle(String title) {
        String hashtagTitle = getContext().getString(2131886712, title);
        SpannableString sps = new SpannableString(hashtagTitle);
        int hashIndex = hashtagTitle.indexOf('#');

        sps.setSpan
                (
                        new ForegroundColorSpan(isChecked() ? checkedTextColor : categoryColor),
                        hashIndex,
                        hashIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );

        setText(sps);
    }

    @Override
    public void toggle() {
        // Goes through setChecked, so toggling also restyles the chip.
        setChecked(!checked);
    }
}
