/*
 * Read-only holder for the lookup reply's integer code and string-to-string data map; it has
 * getters and no setters.
 */
package live.hua.mojin.entity;

import java.util.Map;

/**
 * The filing lookup's answer: its code and, for a filed name, the data holding "list".
 */
public class ProviderModel {
    private int code;
    private Map<String, String> data;

    public int getCode() {
        return code;
    }

    public Map<String, String> getData() {
        return data;
    }
}
