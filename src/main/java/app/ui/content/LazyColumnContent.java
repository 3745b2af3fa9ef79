package app.ui.content;

import C3.p_2;
import N.Y_2;
import O3.a_2;
import O3.c_2;
import P3.j_2;
import V.d_2;
import android.content.Context;
import app.catalog.XtreamApi;
import com.mideria.player.ZeusApp;
import java.util.Collection;
import java.util.List;
import x.h_2;

/**
 * Builds the LazyColumn body from the captured lists. Each section goes to n.c_2.r in the fixed
 * order below, and most empty lists skip their section.
 */
public final class LazyColumnContent implements c_2 {

    public final List topItems;
    public final List recentItems;
    public final ZeusApp app;
    public final List savedItems;
    public final List footerItems;
    public final List errorItems;
    public final List buttonItems;
    public final Context context;
    public final XtreamApi session;
    public final c_2 onOpen;
    public final Y_2 loading;
    public final List sectionItems;
    public final List menuItems;
    public final List actionItems;
    public final c_2 onAction;
    public final a_2 onLogout;

    public LazyColumnContent(List topItems, List recentItems, ZeusApp app, List savedItems,
                             List footerItems, List errorItems, List buttonItems, Context context, XtreamApi session,
                             c_2 onOpen, Y_2 loading, List sectionItems, List menuItems, List actionItems, c_2 onAction, a_2 onLogout) {
        this.topItems = topItems;
        this.recentItems = recentItems;
        this.app = app;
        this.savedItems = savedItems;
        this.footerItems = footerItems;
        this.errorItems = errorItems;
        this.buttonItems = buttonItems;
        this.context = context;
        this.session = session;
        this.onOpen = onOpen;
        this.loading = loading;
        this.sectionItems = sectionItems;
        this.menuItems = menuItems;
        this.actionItems = actionItems;
        this.onAction = onAction;
        this.onLogout = onLogout;
    }

    @Override
    public final Object a(Object receiver) {
        h_2 scope = (h_2) receiver;
        j_2.e(scope, "$this$LazyColumn");
        // The header slot is added first, whatever the lists contain.
        n.c_2.r(scope, null, LazyColumnSlots.headerSlot, 3);
        List topItems = this.topItems;
        // topItems is only tested for null and never read. When it is null, topSlot here and
        // recentSlot further down are both added.
        if (topItems == null) n.c_2.r(scope, null, LazyColumnSlots.topSlot, 3);
        List recentItems = this.recentItems;
        // recentItems, savedItems, errorItems and buttonItems are asked isEmpty(), so a null list
        // throws NullPointerException.
        boolean recentEmpty = recentItems.isEmpty();
        Y_2 loading = this.loading;
        Context context = this.context;
        c_2 onOpen = this.onOpen;
        if (!recentEmpty) {
            LibraryContent libStack = new LibraryContent(recentItems, context, session, onOpen, loading, 0);
            n.c_2.r(scope, null, new d_2(-1545862273, libStack, true), 3);
        }
        // History is read from the app on each call, not from a captured list.
        Collection historyCollection = app.getHistory().getEntries();
        if (!historyCollection.isEmpty()) {
            ScreenContentLambda filteredSaved = new ScreenContentLambda(historyCollection, context, loading, 3);
            n.c_2.r(scope, null, new d_2(-952373602, filteredSaved, true), 3);
        }
        List savedItems = this.savedItems;
        boolean savedEmpty = savedItems.isEmpty();
        List sectionItems = this.sectionItems;
        if (!savedEmpty) {
            ScreenContentLambda savedGrid = new ScreenContentLambda(savedItems, sectionItems, loading, 4);
            n.c_2.r(scope, null, new d_2(-358884931, savedGrid, true), 3);
        }
        if (topItems == null) n.c_2.r(scope, null, LazyColumnSlots.recentSlot, 3);
        // The menu and action sections are always added, even when their lists are empty.
        FieldLambda menuSection = new FieldLambda(menuItems, onOpen, loading, 0);
        n.c_2.r(scope, null, new d_2(-932363846, menuSection, true), 3);
        // footerItems is only tested for null. A non-null empty list still suppresses the footer
        // slot.
        if (footerItems == null) n.c_2.r(scope, null, LazyColumnSlots.footerSlot, 3);
        FieldLambda actionSection = new FieldLambda(actionItems, onAction, loading, 1);
        n.c_2.r(scope, null, new d_2(-338875175, actionSection, true), 3);
        List errorItems = this.errorItems;
        if (!errorItems.isEmpty()) {
            FieldLambda errorSection = new FieldLambda(errorItems, onOpen, loading, 2);
            n.c_2.r(scope, null, new d_2(1421581082, errorSection, true), 3);
        }
        // Buttons appear only when savedItems is empty and buttonItems is not. For example, 0
        // saved and 2 buttons adds the section, while 1 saved adds none.
        if (savedItems.isEmpty()) {
            List buttonItems = this.buttonItems;
            if (!buttonItems.isEmpty()) {
                ButtonLambda topContent = new ButtonLambda(buttonItems, sectionItems, onLogout, loading, 0);
                n.c_2.r(scope, null, new d_2(2015069753, topContent, true), 3);
            }
        }
        return p_2.a;
    }
}
