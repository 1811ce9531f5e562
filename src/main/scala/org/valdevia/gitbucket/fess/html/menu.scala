/*
 * Renders a search results frame: a tab bar for code, issues and wiki results, a search box, and
 * then the caller's body HTML below them. Each tab links to the fess search path under the
 * context's base URL with the current query and that tab's own type, so switching tabs reruns the
 * same query. apply holds the markup, while render and f offer the same call as one flat parameter
 * list and as a curried function.
 */
package org.valdevia.gitbucket.fess.html

object menu extends play.twirl.api.BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,play.twirl.api.Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template7[String,Int,Int,Int,String,play.twirl.api.Html,gitbucket.core.controller.Context,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * active picks the tab that gets class "active" and becomes the form's hidden type field. It is
   * compared exactly with "code", "issues" and "wiki", so any other value highlights no tab. A
   * count of zero hides that tab's badge; any other value, negative included, is shown as it is.
   */
  def apply/*1.2*/(active: String, fileCount: Int, issueCount: Int, wikiCount: Int, query: String)(body: play.twirl.api.Html)(implicit context: gitbucket.core.controller.Context):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {
      {


// In the tab links the query is URL-encoded as UTF-8, so "a b&c" becomes a+b%26c, and a null query
// makes the encoding throw. In the text box it is written unencoded as the field's value. The
// form's action is "#", so submitting sends q and type to the current page's URL. body is placed
// last, after the form.
Seq[Any](format.raw/*1.88*/("""
"""),format.raw/*2.1*/("""<div class="content-wrapper">
    <div class="content body">
        <ul class="nav nav-tabs" style="margin-bottom: 20px;">
            <li """),_display_(/*5.18*/if(active == "code")/*5.38*/{_display_(Seq(format.raw/*5.39*/(""" """),format.raw/*5.40*/("""class="active"""")))}),format.raw/*5.55*/(""">
                """),format.raw/*5.57*/("""
                """),format.raw/*6.17*/("""<a href=""""),_display_(/*6.27*/context/*6.34*/.baseUrl),format.raw/*6.42*/("""/fess?q="""),_display_(/*6.51*/java.net.URLEncoder.encode(query, "UTF-8")),format.raw/*6.56*/("""&type=code">
                    Files
                    """),_display_(/*8.22*/if(fileCount != 0)/*8.40*/{_display_(Seq(format.raw/*8.41*/("""
                        """),format.raw/*9.25*/("""<span class="badge">"""),_display_(/*9.46*/fileCount),format.raw/*9.55*/("""</span>
                    """)))}),format.raw/*10.22*/("""
                """),format.raw/*11.17*/("""</a>
            </li>
            <li """),_display_(/*13.18*/if(active == "issues")/*13.40*/{_display_(Seq(format.raw/*13.41*/(""" """),format.raw/*13.42*/("""class="active" """)))}),format.raw/*13.57*/(""">
                <a href=""""),_display_(/*14.27*/context/*14.34*/.baseUrl),format.raw/*14.42*/("""/fess?q="""),_display_(/*14.51*/java.net.URLEncoder.encode(query, "UTF-8")),format.raw/*14.56*/("""&type=issues">
                    Issues
                    """),_display_(/*16.22*/if(issueCount != 0)/*16.41*/{_display_(Seq(format.raw/*16.42*/("""
                        """),format.raw/*17.25*/("""<span class="badge">"""),_display_(/*17.46*/issueCount),format.raw/*17.56*/("""</span>
                    """)))}),format.raw/*18.22*/("""
                """),format.raw/*19.17*/("""</a>
            </li>
            <li """),_display_(/*21.18*/if(active == "wiki")/*21.38*/{_display_(Seq(format.raw/*21.39*/(""" """),format.raw/*21.40*/("""class="active" """)))}),format.raw/*21.55*/(""">
                <a href=""""),_display_(/*22.27*/context/*22.34*/.baseUrl),format.raw/*22.42*/("""/fess?q="""),_display_(/*22.51*/java.net.URLEncoder.encode(query, "UTF-8")),format.raw/*22.56*/("""&type=wiki">
                    Wiki
                    """),_display_(/*24.22*/if(wikiCount != 0)/*24.40*/{_display_(Seq(format.raw/*24.41*/("""
                        """),format.raw/*25.25*/("""<span class="badge">"""),_display_(/*25.46*/wikiCount),format.raw/*25.55*/("""</span>
                    """)))}),format.raw/*26.22*/("""
                """),format.raw/*27.17*/("""</a>
            </li>
        </ul>
        """),format.raw/*30.63*/("""
        """),format.raw/*31.9*/("""<form action="#" method="GET" class="form-inline">
            <input type="text" name="q" value=""""),_display_(/*32.50*/query),format.raw/*32.55*/("""" class="form-control" style="width: 400px; margin-bottom: 0;"/>
            <input type="submit" value="Search" class="btn btn-default"/>
            <input type="hidden" name="type" value=""""),_display_(/*34.55*/active),format.raw/*34.61*/(""""/>
        </form>
        """),_display_(/*36.10*/body),format.raw/*36.14*/("""
    """),format.raw/*37.5*/("""</div>
</div>"""))}
    }
  }

  // Takes all seven values, the Context included, in one list and passes them on to apply in its
  // three groups.
  def render(active:String,fileCount:Int,issueCount:Int,wikiCount:Int,query:String,body:play.twirl.api.Html,context:gitbucket.core.controller.Context): play.twirl.api.HtmlFormat.Appendable = apply(active,fileCount,issueCount,wikiCount,query)(body)(context)

  // The same call as a curried function: first the five values, then body, then the Context.
  def f:((String,Int,Int,Int,String) => (play.twirl.api.Html) => (gitbucket.core.controller.Context) => play.twirl.api.HtmlFormat.Appendable) = (active,fileCount,issueCount,wikiCount,query) => (body) => (context) => apply(active,fileCount,issueCount,wikiCount,query)(body)(context)

  def ref: this.type = this

}
