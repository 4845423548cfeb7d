package app.main.core.base;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Small number helpers for counts shown on screen.
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * a / b rounded half-up to {@code scale} decimal places, e.g. divide(12345, 10000.0, 1) = 1.2.
     * A zero divisor gives 0.
     */
    public static double divide(double a, double b, int scale) {
        if (b == 0) {
            return 0;
        }
        return new BigDecimal(Double.toString(a))
                .divide(new BigDecimal(Double.toString(b)), scale, RoundingMode.HALF_UP)
                .doubleValue();
    }
}
