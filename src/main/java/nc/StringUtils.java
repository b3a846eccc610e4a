/*
 * Formats amounts with DecimalFormat over BigDecimal, checks e-mail and digit-only text, and
 * copies text to the clipboard; formatMoney and formatAmount forward to formatPrice.
 */
package nc;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * Formats amounts for display and checks typed text.
 */
public final class StringUtils {

    /**
     * Word characters, dots, plus or minus signs before the @, then a domain with at least one
     * dot-separated label after the first.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /** An amount with thousands separators and two decimals, e.g. 1,234.50; other text as it is. */
    public static String formatPrice(Object amount) {
        return format(amount, "#,##0.00");
    }

    public static String formatMoney(Object amount) {
        return formatPrice(amount);
    }

    public static String formatAmount(Object amount) {
        return formatPrice(amount);
    }

    private static String format(Object amount, String pattern) {
        String text = String.valueOf(amount);
        try {
            // BigDecimal keeps the exact decimal text: " 1234.5 " trims to 1234.5 and formats as
            // 1,234.50. DecimalFormat rounds half-even, so 2.345 gives 2.34, and it uses the
            // default locale's symbols.
            return new DecimalFormat(pattern).format(new BigDecimal(text.trim()));
        } catch (NumberFormatException e) {
            // Text that is not a number, including "null" from a null amount, comes back
            // unchanged.
            return text;
        }
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isNumeric(String text) {
        // Character.isDigit accepts any Unicode digit, not only 0 to 9; empty text is not numeric.
        return text != null && !text.isEmpty() && text.chars().allMatch(Character::isDigit);
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
