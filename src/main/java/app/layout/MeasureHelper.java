/*
 * Adds nothing to WidgetRunBase; it only passes the run to the base constructor.
 */
package app.layout;

class MeasureHelper extends WidgetRunBase {
    MeasureHelper(WidgetRun run) {
        super(run);
    }
}
