/*
 * Checks under Robolectric that the generated R class matches the resources the app really loads.
 * The manifest's package, icon and banner must equal R's values; every raw resource must yield a
 * byte and every drawable a bitmap of positive width. Both loops pass each field through check.
 */
package com.gmail.catmob16.Toy_Power_Rangers_Puzzle_Game;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
	Resources res = RuntimeEnvironment.getApplication().getResources();

	@Test
	public void appLoadsWithIconAndBanner() {
		var info = RuntimeEnvironment.getApplication().getApplicationInfo();
		assertEquals(R.class.getPackageName(), info.packageName);
		assertEquals(R.drawable.icon, info.icon);
		assertEquals(R.drawable.banner, info.banner);
	}

	@Test
	public void everyRawOpensAndReads() throws Exception {
		for (Field f : R.raw.class.getFields())
			assertTrue(res.openRawResource(check(f)).read() >= 0);
	}

	@Test
	public void everyDrawableLoadsAsImage() throws Exception {
		for (Field f : R.drawable.class.getFields())
			assertTrue(((BitmapDrawable) res.getDrawable(check(f), null)).getBitmap().getWidth() > 0);
	}

	// the id names the field's resource, and no resource follows the type's last field
	int check(Field f) throws Exception {
		int id = f.getInt(null);
		Class<?> type = f.getDeclaringClass();
		assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
		// The mask keeps the package and type bytes and zeroes the entry index. With 4 fields, an
		// id of 0x7f020003 gives 0x7f020004, one past the highest entry.
		int next = (id & 0xffff0000) + type.getFields().length;
		assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
		return id;
	}
}
