/*
 * Exercises the generated data binding layer for the app's layouts. DataBindingUtil.setContentView
 * and inflate return typed bindings whose fields are the layout's views, and included layouts get
 * their own binding. DataBinderMapperImpl maps layout ids, root tags and BR ids to one another and
 * refuses roots whose tag does not fit. Setters and observable changes reach the views only after
 * executePendingBindings.
 */
package mobi.obreto.gsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.lanvinor.tihochat.entity.FPMessageEntity;
import com.lanvinor.tihochat.ui.view.MoonBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mobi.obreto.gsp.databinding.ActivityBindlistBinding;
import mobi.obreto.gsp.databinding.ActivityCallForwardingBinding;
import mobi.obreto.gsp.databinding.ActivityContactDetailsBinding;
import mobi.obreto.gsp.databinding.ActivityDiscussionGroupDetailBinding;
import mobi.obreto.gsp.databinding.ActivityMessageDetailBinding;
import mobi.obreto.gsp.databinding.ActivityWelcomeBindingImpl;
import mobi.obreto.gsp.databinding.IncludeContactDetailsBindingImpl;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    private LayoutInflater inflater() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(R.style.AppTheme);
        return LayoutInflater.from(context);
    }

    @Test
    public void setContentViewAndInflateGiveTheLayoutsBindings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before setContentView so it applies to the views being inflated.
        activity.setTheme(R.style.AppTheme);
        ActivityBindlistBinding bindlist = DataBindingUtil.setContentView(activity, R.layout.activity_bindlist);
        assertTrue(bindlist.bannerView instanceof MoonBannerView);
        assertSame(bindlist.recyclerView, activity.findViewById(R.id.recyclerView));
        assertSame(bindlist, DataBindingUtil.getBinding(bindlist.getRoot()));
        assertNull("the layout tag is cleared once bound", bindlist.getRoot().getTag());

        ActivityContactDetailsBinding details = DataBindingUtil.inflate(inflater(), R.layout.activity_contact_details, null, false);
        assertTrue("the included layout gets its own binding", details.detailContent instanceof IncludeContactDetailsBindingImpl);
        assertSame(details.fab, details.getRoot().findViewById(R.id.fab));

        // A layout bound without variables still gives its generated Impl class; the result is
        // typed Object because only its class is checked.
        Object plain = DataBindingUtil.inflate(inflater(), R.layout.activity_welcome, null, false);
        assertTrue(plain instanceof ActivityWelcomeBindingImpl);
    }

    @Test
    public void theMapperChecksTheRootTag() {
        // getDataBinder compares the root's tag with the requested layout: another layout's tag
        // throws IllegalArgumentException naming the requested layout, and a null tag throws "view
        // must have a tag".
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View view = new FrameLayout(RuntimeEnvironment.getApplication());
        view.setTag("layout/activity_welcome_0");
        try {
            mapper.getDataBinder(null, view, R.layout.activity_bindlist);
            fail("another layout's tag must be refused");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("activity_bindlist"));
        }
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.view_info_window);
            fail("a missing tag must be refused");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
        // This call returns null even though the tag is null, so the layout id is checked before
        // the tag is read.
        assertNull("a layout of no binding is not this mapper's", mapper.getDataBinder(null, view, R.string.sender));
    }

    @Test
    public void tagsAndBrIdsMapBack() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Tags of the form layout/<name>_0 map back to R.layout ids, while an unknown name or a
        // null tag gives 0.
        assertEquals(R.layout.view_info_window, mapper.getLayoutId("layout/view_info_window_0"));
        assertEquals(R.layout.activity_add_contact, mapper.getLayoutId("layout/activity_add_contact_0"));
        assertEquals(0, mapper.getLayoutId("layout/nothing_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("msg", mapper.convertBrIdToString(BR.msg));
        // The same lookup through DataBindingUtil, which asks the app's mapper.
        assertEquals("viewModel", DataBindingUtil.convertBrIdToString(BR.viewModel));
        // An id the mapper has no name for gives null.
        assertNull(mapper.convertBrIdToString(26));
    }

    @Test
    public void callForwardingEditableEnablesPhoneAndSwitch() {
        ActivityCallForwardingBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_call_forwarding, null, false);
        // Before any observable is set, the expressions see no value and leave both views
        // disabled.
        binding.executePendingBindings();
        assertFalse("with no observable both are off", binding.phone.isEnabled());
        ObservableBoolean editable = new ObservableBoolean(true);
        // The binding now observes this ObservableBoolean, so a later set marks the binding dirty
        // and the next executePendingBindings applies it.
        binding.setEditable(editable);
        binding.executePendingBindings();
        assertTrue(binding.phone.isEnabled());
        assertTrue(binding.toggleSwitch.isEnabled());
        editable.set(false);
        binding.executePendingBindings();
        assertFalse("a change of the observable reaches the views", binding.toggleSwitch.isEnabled());
    }

    @Test
    public void messageDetailShowsTheMessage() {
        ActivityMessageDetailBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_message_detail, null, false);
        // The arguments appear, in order, as sender, time and text; the sender view shows a label
        // before the number.
        binding.setMsg(new FPMessageEntity("13800000000", "2026-12-15 10:00", "到家了"));
        binding.executePendingBindings();
        assertEquals("发送人：13800000000", binding.sender.getText().toString());
        assertEquals("2026-12-15 10:00", binding.time.getText().toString());
        assertEquals("到家了", binding.remindTimeTips.getText().toString());
    }

    @Test
    public void discussionGroupDetailSettersReachTheViews() {
        ActivityDiscussionGroupDetailBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_discussion_group_detail, null, false);
        binding.setGroupName("家人");
        binding.setGroupNickName("爸爸");
        binding.setNotifyStatus(true);
        // showquit false hides the quit view with GONE.
        binding.setShowquit(false);
        binding.executePendingBindings();
        assertEquals("家人", binding.discussionGroupName.getText().toString());
        assertEquals("爸爸", binding.groupNickName.getText().toString());
        assertTrue(binding.notifyDisturbingSwitch.isChecked());
        assertEquals(View.GONE, binding.quit.getVisibility());
        assertEquals("家人", binding.getGroupName());

        // setVariable returns true for a variable the layout declares and false for one it does
        // not, such as msg, which this layout lacks.
        assertTrue(binding.setVariable(BR.showquit, true));
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.quit.getVisibility());
        assertFalse(binding.setVariable(BR.msg, null));
    }
}
