package axs.utilities.observer;

/**
 * The formatted date and time of one TimeSubject tick, handed to its observers.
 */
public class DateElements
{
    private String date;
    private String time;

    public String getDate()
    {
        return date;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public String getTime()
    {
        return time;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    @Override
    public String toString()
    {
        return date + " " + time;
    }
}
