/*
 * Checks the contracts screen against three canned lists: one pending contract, one signed and no
 * invalid ones. The screen is built from the intent started by passing the contract-agreement page
 * URL to the web-page jump. The pending row is labelled with its create_time and the signed row
 * with its sign_time. Clicking the signed row must start a web page whose other_url carries that
 * contract's id.
 */
package com.calneto.me_kotlin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calneto.kotlin_app.module.dependencyinjection.MyAgreementViewModelModule;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.me.AccountApp;
import com.calneto.me_kotlin.R;
import com.calneto.testing.FakeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = AccountApp.class)
public class ContractualAgreementsActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountApp.assumeDataBinding();
        FakeServer.start();
        AccountApp.signIn();
        AccountApp.koin(MyAgreementViewModelModule.INSTANCE);
    }

    @After
    public void tearDown() {
        FakeServer.stop();
    }

    @Test
    public void contractsListPendingAndSignedAndOpenOne() {
        FakeServer.answer("a=wait_signed", "{\"code\":1,\"data\":{\"list\":[{\"id\":\"P1\",\"contract_name\":\"Service contract\",\"contract_status\":0,\"create_time\":\"2026-12-01\"}]}}");
        FakeServer.answer("a=signed&", "{\"code\":1,\"data\":{\"list\":[{\"id\":\"S2\",\"contract_name\":\"Pool contract\",\"contract_status\":1,\"sign_time\":\"2026-12-03\"}]}}");
        FakeServer.answer("a=invalid_contract", "{\"code\":1,\"data\":{\"list\":[]}}");
        Activity me = Robolectric.buildActivity(Activity.class).setup().get();
        PageJumpUtils.getInstance().toWebPage(me, "合同协议", "https://h5.stockapp.example/p_1.2/h5/contractAgreement.html");
        Intent started = AccountApp.startedByApp();
        ContractualAgreementsActivity contracts = Robolectric.buildActivity(ContractualAgreementsActivity.class, started).setup().get();
        View pages = contracts.findViewById(R.id.view_pager);
        // The signed tab's entry is waited for; the pending entry is then expected to be present
        // already, with no further wait.
        assertTrue(AccountApp.until(() -> AccountApp.find(pages, "签订时间: 2026-12-03") != null));
        assertNotNull(AccountApp.find(pages, "生成时间: 2026-12-01"));

        AccountApp.row(AccountApp.find(pages, "签订时间: 2026-12-03")).performClick();
        Intent web = shadowOf(contracts).getNextStartedActivity();
        // The id parameter is S2, the id of the signed contract in the canned list.
        assertEquals("https://h5.agreement.example/p_1.2/h5/contractSigned.html?ActId=0&id=S2", web.getStringExtra("other_url"));
    }
}
