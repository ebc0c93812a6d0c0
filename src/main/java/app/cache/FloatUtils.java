/*
 * Rounds a float to a given count of decimals with half-up rounding, returning 0 for NaN.
 */
package app.cache;

import java.math.BigDecimal;

public final class FloatUtils {
    public static final float round(float number, int decimal) {
        float result;
        if (!"NaN".equals(String.valueOf(number))) {
            // Using the string form takes the float's shortest decimal, so 2.675F rounds to 2.68.
            BigDecimal value = new BigDecimal(String.valueOf(number));
            result = value.setScale(decimal, BigDecimal.ROUND_HALF_UP).floatValue();
        } else {
            result = 0.0F;
        }

        return result;
    }

}
