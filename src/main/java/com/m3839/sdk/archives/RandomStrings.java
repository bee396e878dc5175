/*
 * Builds a 16-character random string. Each position is, independently and with equal chance, an
 * uppercase letter, a lowercase letter or a decimal digit.
 */
package com.m3839.sdk.archives;

import java.util.Random;

public final class RandomStrings {

    public static String generateRandomString() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            int type = random.nextInt(3);
            switch (type) {
                case 0:
                    // Math.random() * 25 + 65 lies in [65, 90), and rounding gives codes 65 to 90,
                    // the ASCII range A to Z. The lowercase branch works the same way from 97 to
                    // 122, which is a to z.
                    char capital = (char) Math.round(Math.random() * 25 + 65);
                    builder.append(capital);
                    break;
                case 1:
                    char lower = (char) Math.round(Math.random() * 25 + 97);
                    builder.append(lower);
                    break;
                case 2:
                    int digit = new Random().nextInt(10);
                    builder.append(digit);
                    break;
                default:
                    // Unreachable, because nextInt(3) only returns 0, 1 or 2.
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }
        return builder.toString();
    }

}
