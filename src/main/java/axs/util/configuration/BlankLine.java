/*
 * A configuration element made of a run of empty rows, whose count is kept as span. Setting the
 * span marks the data updated, formatting later turns it into span empty strings, and reading the
 * span after the rows change recounts them from the rows.
 */
package axs.util.configuration;

import java.util.Collections;

public class BlankLine extends Element {
    private static final long serialVersionUID = -6743854522268875360L;
    private int span;
    
    public BlankLine() {
    }
    
    public BlankLine(int span) {
        setSpan(span);
    }

    protected BlankLine(BlankLine clone) {
        super(clone);
        span = clone.span;
    }

    @Override
    protected void lazyFormatting() {
        setRows(Collections.nCopies(span, ""));
        merged();
    }
    
    @Override
    public Element copy() {
        return new BlankLine(this);
    }
    
    public int getSpan() {
        if (isDirtyData()) {
            span = getRows().size();
            merged();
        }
        return span;
    }

    public void setSpan(int span) {
        this.span = span;
        dataUpdated();
    }
    
    
}
