/*
 * Holds one setting's metadata in final fields: key, default value, label, description, index and
 * required flag, all set once at construction.
 */
package app.settings;

public final class Definition {
    public final String next;
    public final String label;
    public final int position;
    public final boolean hidden;
    public final int index;
    public final String key;
    public final String description;
    public final boolean required;
    public final String defaultValue;

    /**
     * The next, hidden and position fields take no arguments and are always null, false and 0.
     */
    public Definition(final String key,
            final String defaultValue, final String label,
            final String description, final int index,
            final boolean required) {
        this.next = null;
        this.hidden = false;
        this.label = label;
        this.position = 0;
        this.index = index;
        this.key = key;
        this.description = description;
        this.required = required;
        this.defaultValue = defaultValue;
    }

}
