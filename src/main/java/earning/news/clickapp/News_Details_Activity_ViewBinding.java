/*
 * Fills News_Details_Activity's view fields from the inflated layout. The constructor looks up
 * each id in source and casts it to the field's type; findRequiredViewAsType fails with the quoted
 * field name if a view is missing or of another type.
 */
package earning.news.clickapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class News_Details_Activity_ViewBinding implements Unbinder {
  public News_Details_Activity_ViewBinding(News_Details_Activity target, View source) {
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.txtDetails, "field 'details'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.newsImage = Utils.findRequiredViewAsType(source, R.id.newsImage, "field 'newsImage'", ImageView.class);
    target.buttonClaim = Utils.findRequiredViewAsType(source, R.id.buttonClaim, "field 'buttonClaim'", Button.class);
  }

  /**
   * Nothing is released here, so the target's fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
