package classes;

/**
 * The signed-in account and what the server returned for it. The constructor sets only the
 * account fields; member_id, the dates, the purchases, adlocus_on and active are filled in from
 * the server answer. Until then purchased_items and purchased_limits are "" (nothing purchased)
 * and active is 0.
 */
public class Member {

    private String personId;
    private String personName;
    private String personGivenName;
    private String personFamilyName;
    private String personEmail;
    private String personPhoto;

    private int member_id;
    private String create_date = "";
    private String create_time = "";
    private String last_seen_date = "";
    private String last_seen_time = "";
    private double purchased_amount;
    private String purchased_items = "";
    private String purchased_limits = "";
    private int adlocus_on;
    private int active;

    public Member(String personId, String personName, String personGivenName, String personFamilyName,
                  String personEmail, String personPhoto){
        this.personId = personId;
        this.personName = personName;
        this.personGivenName = personGivenName;
        this.personFamilyName = personFamilyName;
        this.personEmail = personEmail;
        this.personPhoto = personPhoto;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonGivenName() {
        return personGivenName;
    }

    public String getPersonFamilyName() {
        return personFamilyName;
    }

    public String getPersonEmail() {
        return personEmail;
    }

    public String getPersonPhoto() {
        return personPhoto;
    }

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getLast_seen_date() {
        return last_seen_date;
    }

    public void setLast_seen_date(String last_seen_date) {
        this.last_seen_date = last_seen_date;
    }

    public String getLast_seen_time() {
        return last_seen_time;
    }

    public void setLast_seen_time(String last_seen_time) {
        this.last_seen_time = last_seen_time;
    }

    public double getPurchased_amount() {
        return purchased_amount;
    }

    public void setPurchased_amount(double purchased_amount) {
        this.purchased_amount = purchased_amount;
    }

    public String getPurchased_items() {
        return purchased_items;
    }

    public void setPurchased_items(String purchased_items) {
        this.purchased_items = purchased_items;
    }

    public String getPurchased_limits() {
        return purchased_limits;
    }

    public void setPurchased_limits(String purchased_limits) {
        this.purchased_limits = purchased_limits;
    }

    public int getAdlocus_on() {
        return adlocus_on;
    }

    public void setAdlocus_on(int adlocus_on) {
        this.adlocus_on = adlocus_on;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }
}
