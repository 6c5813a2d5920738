/*
 * Checks that data the app saves locally reads back the same: the signed-in user, account and
 * config survive dropping the UserCache singleton, a stored friend card can be found and then
 * removed, and each cache-first load's first emission matches what a network fetch stored. Each
 * test signs up its own phone number on the fresh data DataTestBase sets up.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import app.guard.model.AppConfig2;
import app.guard.model.CachedTab;
import app.guard.model.Friend;
import app.guard.model.UserInfo4;
import app.home.cache.RealmSetup;
import app.home.cache.UserCache;

/** D2: what the app stores is what it reads back, also after a restart (a new UserCache). */
public class CacheRulesTest extends DataTestBase {

    @Test
    public void loginUserAccountAndConfigAreReadBackAfterRestart() throws Throwable {
        UserInfo4 first = signUp("19900003001");
        UserInfo4 again = await(ApiRequests.loginAndSave(first.getUid(), first.getLoginKey()));
        ApiRequests.saveAccount(await(ApiRequests.fetchAccount(first.getUid())));
        AppConfig2 config = await(SystemRepository.fetchInitConfig());
        // Dropping the singleton acts as a restart; the reads after it must match what was stored.
        UserCache.instance = null;
        // The expected token is the one from the second login, the one loginAndSave kept.
        assertEquals(again.getToken(), ApiRequests.getCurrentUser().getToken());
        assertEquals("User3001", ApiRequests.getCurrentAccount().nickname);
        assertEquals(config.clubOpen, await(SystemRepository.getConfig()).clubOpen);
        assertNotNull(UserCache.getInstance().getUserInfo().fishingUrl);
    }

    @Test
    public void friendIsFoundAndRemoved() throws Throwable {
        signUp("19900003002");
        CachedTab tab = await(LiveApi.loadTabFromNetwork("recommend", 0, 20, 0, 0, 1, 0, 0).singleOrError());
        Friend friend = tab.getItems().get(0);
        RealmSetup.getRealm().executeTransaction(r -> r.insertOrUpdate(friend));   // the home lists store each card they show
        assertEquals(friend.nickname, UserCache.getInstance().findFriend(friend.userid).nickname);
        // removeFriendsOf drops the card by that user id, so the lookup that follows returns null.
        UserCache.getInstance().removeFriendsOf(friend.userid);
        assertNull(UserCache.getInstance().findFriend(friend.userid));
    }

    @Test
    public void cacheFirstLoadsStartWithWhatWasStored() throws Throwable {
        signUp("19900003003");
        // Each pair fetches first, then takes the first emission of the cache-aware load with its
        // flag set to true; that emission must equal what was fetched: 6 gifts, a VIP balance of
        // 0, the same record and card counts, the same item position and the same tab.
        await(GiftRepository.fetchGiftsAndSave(0, ""));
        assertEquals(6, await(GiftRepository.observeGifts(true, "").firstOrError()).size());
        await(ShopRepository.fetchVip());
        assertEquals(0, await(ShopRepository.observeVip(true).firstOrError()).balance);
        // The record count is taken from the fetch rather than fixed, so the check holds whatever
        // the backend returns.
        int prices = await(CallRequests.fetchRecords(0)).size();
        assertEquals(prices, await(CallRequests.loadRecordsOrFetch(0, true).firstOrError()).size());
        await(ApiRequests.loadItemAt(2));
        assertEquals(2, await(ApiRequests.loadItemOptionally(2, true).firstOrError()).pos);
        int cards = await(LiveApi.loadTabFromNetwork("new", 0, 20, 0, 0, 0, 0, 0).singleOrError()).getItems().size();
        assertEquals(cards, await(LiveApi.loadTabWithCache("new", 0, 20, 0, 0, 0, 0, 0, true).firstOrError()).getItems().size());
        String blog = await(LiveApi.loadChannelTabAndCache("hot", 0, 20).singleOrError()).tab;
        assertEquals(blog, await(LiveApi.loadChannelTabWithCache("hot", 0, 20, true).firstOrError()).tab);
    }
}
