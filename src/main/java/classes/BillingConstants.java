/*
 * Holds billing settings: a public key string, a daily free quota of 1000 and two product
 * descriptions kept as string maps.
 */
package classes;

import java.util.HashMap;
import java.util.Map;

public class BillingConstants {

    public static final String TAG = "";

    public static final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    public static final int custom_day_free_quota = 1000;

    /**
     * Both product maps use the same five keys, with price and value stored as text; the
     * double-brace form builds an anonymous HashMap subclass, and final fixes only the reference,
     * so put can still change entries.
     */
    public static final Map<String, String> mapAppProduct_p0001 = new HashMap<String, String>() {{
        put("productId", "p0001");
        put("productTitle", "Ad-free version (1 year)");
        put("productPrice", "28");
        put("productCurrency", "HKD");
        put("productValue", "12");
    }};

    public static final Map<String, String> mapAppProduct_p0002 = new HashMap<String, String>() {{
        put("productId", "p0002");
        put("productTitle", "Unlimited custom day quota");
        put("productPrice", "13");
        put("productCurrency", "HKD");
        put("productValue", "-2");
    }};
}
