package earning.news.clickapp;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import b.b.a_2;

import butterknife.Unbinder;

public class News_Details_Activity_ViewBinding implements Unbinder {
  public News_Details_Activity_ViewBinding(News_Details_Activity target, View source) {
    target.title = a_2.a(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.details = a_2.a(source, R.id.txtDetails, "field 'details'", TextView.class);
    target.txtCategory = a_2.a(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.newsImage = a_2.a(source, R.id.newsImage, "field 'newsImage'", ImageView.class);
    target.buttonClaim = a_2.a(source, R.id.buttonClaim, "field 'buttonClaim'", Button.class);
  }

}
