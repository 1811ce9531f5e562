/*
 * Renders the Fess settings page: a form holding the Fess URL and an optional access token, placed
 * inside the "settings" view of sidebar and wrapped in gitbucket.core.html.main under the title
 * "Fess Setting". The form posts fessUrl and fessToken to the fess/settings path under the
 * context's path. The browser requires the URL field to be filled in, while the token field may be
 * left empty.
 */
package org.valdevia.gitbucket.fess.html

object settings extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[String,String,Boolean,gitbucket.core.controller.Context,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * url and token fill in the two text fields, so the form opens with the values passed in.
   * isAdmin is used only as sidebar's second argument.
   */
  def apply/*1.2*/(url: String, token: String, isAdmin: Boolean)(implicit context: gitbucket.core.controller.Context):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


Seq[Any](_display_(/*1.50*/gitbucket/*1.59*/.core.html.main("Fess Setting", None)/*1.96*/ {_display_(Seq[Any](format.raw/*1.98*/("""
"""),_display_(/*2.6*/sidebar("settings", isAdmin)/*2.44*/ {_display_(Seq[Any](format.raw/*2.46*/("""
    """),format.raw/*3.5*/("""<div class="content-wrapper">
        <div class="content body">
            <h1>Settings for Fess</h1>
            <form id="form" method="post" action=""""),_display_(/*6.52*/context/*6.59*/.path),format.raw/*6.64*/("""/fess/settings" validate="true">
                <fieldset class="form-group">
                    <label for="fessUrl" class="strong"><h2>Fess URL: </h2></label>
                    <input type="text" name="fessUrl" id="fessUrl" class="form-control" value=""""),_display_(/*9.96*/url),format.raw/*9.99*/("""" required/>
                </fieldset>
                <fieldset class="form-group">
                    <label for="fessToken" class="strong"><h2>Access Token (Optional): </h2></label>
                    <input type="text" name="fessToken" id="fessToken" class="form-control" value=""""),_display_(/*12.100*/token),format.raw/*12.105*/(""""/>
                </fieldset>
                <div class="align-right" style="margin-top: 20px;">
                    <input type="submit" class="btn btn-success" value="Apply changes"/>
                </div>
            </form>
        </div>
    </div>
""")))})))}))}
    }
  }

  // The same as apply, but with the Context passed last in a single parameter list.
  def render(url:String,token:String,isAdmin:Boolean,context:gitbucket.core.controller.Context): play.twirl.api.HtmlFormat.Appendable = apply(url,token,isAdmin)(context)

  def f:((String,String,Boolean) => (gitbucket.core.controller.Context) => play.twirl.api.HtmlFormat.Appendable) = (url,token,isAdmin) => (context) => apply(url,token,isAdmin)(context)

  def ref: this.type = this

}
