/*
 * Checks the gift plugin once connected: listed codes give their keys, and getInfo sends the gift
 * link. Before connect, both calls are refused. An unlisted code is accepted but answered with
 * false and an empty key.
 */
package org.Obverel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.Obverel.engine.EngineCalls;
import org.junit.Test;

public class HykbGiftPluginTest extends EngineTestBase {

    @Test
    public void checkCodeGivesEachListedCodesKey() {
        connect();
        HykbGiftPlugin gift = plugin(HykbGiftPlugin.class);

        // true only means the request was taken; the key arrives through SendCheckResult, one call
        // per code in order.
        assertTrue(gift.checkCode("SPRING2026"));
        assertTrue(gift.checkCode("WELCOME7"));

        assertArrayEquals(new Object[] {true, "gift_starter_pack"}, EngineCalls.of("SendCheckResult").get(0));
        assertArrayEquals(new Object[] {true, "gift_gold_pack"}, EngineCalls.of("SendCheckResult").get(1));
    }

    @Test
    public void getInfoSendsTheGiftLink() {
        connect();

        assertTrue(plugin(HykbGiftPlugin.class).getInfo());

        // The engine gets four values: the link flag, the gift title, the link and the link's
        // title.
        assertArrayEquals(new Object[] {true, "Starter gift pack", "https://example.com/gifts", "Get your gift code"},
                EngineCalls.of("SendInfo").get(0));
    }

    @Test
    public void refusesBeforeConnectAndReportsAnUnlistedCode() {
        start();
        HykbGiftPlugin gift = plugin(HykbGiftPlugin.class);
        assertFalse(gift.checkCode("SPRING2026"));
        assertFalse(gift.getInfo());

        HykbCore.initStep4(activity);
        idle();
        // The unlisted code fails in the gift service, and the plugin passes this on as false with
        // an empty key rather than the service's message.
        assertTrue(gift.checkCode("NOT-A-CODE"));

        assertArrayEquals(new Object[] {false, ""}, EngineCalls.of("SendCheckResult").get(0));
    }
}
