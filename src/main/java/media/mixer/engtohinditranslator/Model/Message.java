/*
 * Plain holder for one stored translation: the source text, its translation, the language tag of
 * each, an ID and a favorite flag, all kept as public String fields with matching getters and
 * setters. Nothing is validated or converted, so any value, null included, comes back exactly as
 * it was set.
 */
package media.mixer.engtohinditranslator.Model;

public class Message {
    public String ID;
    public String strLang1;
    public String strLang2;
    public String tagLang1;
    public String tagLang2;
    /**
     * The flag is a String, not a boolean, so whatever text a caller stores here is what the
     * getter returns.
     */
    public String Fav;

    public String getID(){
        return ID;
    }

    public String getStrLang1(){
        return strLang1;
    }

    public String getStrLang2(){
        return strLang2;
    }

    public String getTagLang1(){
        return tagLang1;
    }

    public String getTagLang2(){
        return tagLang2;
    }

    public String getFav(){
        return Fav;
    }


    public void setID(String ID) {
        this.ID = ID;
    }

    public void setStrLang1(String strLang1) {
        this.strLang1 = strLang1;
    }

    public void setStrLang2(String strLang2) {
        this.strLang2 = strLang2;
    }

    public void setTagLang1(String tagLang1) {
        this.tagLang1 = tagLang1;
    }

    public void setTagLang2(String tagLang2) {
        this.tagLang2 = tagLang2;
    }

    public void setFav(String Fav) {
        this.Fav = Fav;
    }
}
