/*
 * Runs one of several tests, chosen by a case number fixed at construction, for use as stream
 * filters over JSON objects, strings, split key=value pairs and app beans. The input is cast per
 * case, so the wrong type throws ClassCastException.
 */
package app.extractor;

import android.view.View;

import com.fongmi.android.tv.bean.Group;
import com.fongmi.android.tv.bean.Site;

import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

import json.JsonObject;
import model.Category;
import util.Patterns;

public final class ValuePredicate implements Predicate {
   /**
    * Values outside 0 to 12 fall to the default, a non-null check on a View.
    */
   public final int switchCase;

   public ValuePredicate(int switchCase) {
      this.switchCase = switchCase;
   }

   @Override
   public boolean test(Object value) {
      switch (switchCase) {
         case 0:
            return ((JsonObject) value).containsKey("thumbnailOverlayTimeStatusRenderer");
         case 1:
            return ((JsonObject) value).containsKey("thumbnailOverlayTimeStatusRenderer");
         case 2:
            return "LIVE".equals((String) value);
         case 3:
            return !Patterns.isNullOrEmpty((String) value);
         case 4:
            final var object = (JsonObject) value;
            // A badge counts as live when its badgeStyle is the live constant, or when any icon
            // source's image name (ValueExtractor case 4) is exactly "LIVE" (case 2 here); a
            // missing badgeStyle gives null, which never equals the constant.
            return "THUMBNAIL_OVERLAY_BADGE_STYLE_LIVE"
                  .equals(object.getString("badgeStyle", null)) ||
                  object.getObject("icon").getArray("sources").streamObjects().map(new ValueExtractor(4))
                        .anyMatch(new ValuePredicate(2));
         case 5:
            return String.class.isInstance(value);
         case 6:
            return ((String[]) value).length > 1;
         case 7:
            final var str = (String) value;
            return Objects.nonNull(str);
         case 8:
            final var url = (String) value;
            return !Patterns.isNullOrEmpty(url) && !url.equals("null");
         case 9:
            final var group = (Group) value;
            return group.isEmpty();
         case 10:
            return !"dash".equals(((Category) value).type);
         case 11:
            final var entry = (Map.Entry<?, ?>) value;
            return entry.getValue() instanceof JsonObject;
         case 12:
            final var site = (Site) value;
            return !site.isHide();
         default:
            return Objects.nonNull((View) value);
      }
   }
}
