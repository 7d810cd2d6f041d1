/*
 * Extends the Swing HyperlinkEvent so it also carries a LinkTarget. wrap passes its value straight
 * to LinkData.wrap.
 */
package app.table;

import java.net.URL;

import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Element;

public class LinkEvent extends HyperlinkEvent {
   private final LinkTarget target;

   public LinkEvent(Object source, HyperlinkEvent.EventType type, URL url, String description, Element element, LinkTarget target) {
      super(source, type, url, description, element);
      this.target = target;
   }

   public LinkTarget getTarget() {
      return this.target;
   }

   public static LinkData wrap(Object value) {
      return LinkData.wrap(value);
   }
}
