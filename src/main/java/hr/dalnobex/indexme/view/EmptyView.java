/*
 * Vertical linear layout that inflates its own child views and shows a text taken from an XML
 * attribute; setText can replace that text later.
 */
package hr.dalnobex.indexme.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import hr.dalnobex.indexme.R;

public class EmptyView extends LinearLayout {

    @BindView(R.id.txtNoResult)
    TextView txtNoResult;

    private String text;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The styled attribute array is recycled in finally, so it is given back even if reading
        // from it throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.EmptyView, 0, 0);
        try {
            // Index 0 is the first attribute in R.styleable.EmptyView; the value is null when the
            // attribute is absent.
            text = a.getString(0);
        } finally {
            a.recycle();
        }
        initView();
    }

    private void initView(){
        setOrientation(VERTICAL);
        // Inflates into this view, so the inflated views become its children. The bind that
        // follows must run after this inflate, or txtNoResult would not be found.
        View.inflate(getContext(), 2131558709, this);
        ButterKnife.bind(this);
        txtNoResult.setText(text);
    }

    public void setText(String text){
        txtNoResult.setText(text);
        // Asks for a redraw after the text change.
        invalidate();
    }
}
