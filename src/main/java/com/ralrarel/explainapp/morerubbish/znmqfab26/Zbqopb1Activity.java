package com.ralrarel.explainapp.morerubbish.znmqfab26;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Zbqopb1Activity extends Activity {

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloOne( String[] args ) {

        // args is ignored, so null or an empty array is fine.
        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloTwo( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureOne() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            // Wrapping lets the checked exception escape without a throws clause. The method never
            // completes normally, and the cause message is "Failed".
            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockOne() {

        long nowMillis = System.currentTimeMillis();

        // Every condition takes its own clock reading. A reading earlier than nowMillis happens
        // only if the system wall clock was moved backward between calls.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            // Needs a third reading in the same millisecond as the first, with the second not
            // earlier.
            System.out.println( "Time stood still!" );

        } else {

            // Runs when the third reading is later than the first, including after an equal second
            // reading.
            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureTwo() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockTwo() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClockThree() {

        long nowMillis = System.currentTimeMillis();

        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            System.out.println( "Time stood still!" );

        } else {

            System.out.println( "Ok, time still moving forward" );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureThree() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to provide a timestamp.
     *
     * @return the current date
     */
    public Date timestamp() {

        // A new mutable Date is built on each call, so no two callers share an instance.
        return new Date();

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureFour() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to obtain the current clock value.
     *
     * @return the current date
     */
    public Date nowValue() {

        return new Date();

    }

    /**
     * This method can be called to obtain the current date.
     *
     * @return the current date
     */
    public Date currentDate() {

        return new Date();

    }

    @Override
    public void onCreate( final Bundle savedInstanceState ) {

        // This must be called first, because the platform throws if an activity's onCreate skips
        // the superclass.
        super.onCreate( savedInstanceState );

        // The resource id must exist in the generated R class, or the build fails.
        setContentView( R.layout.explain_com_ralrarel_explainapp_morerubbish_znmqfab26_activity_zbqopb1 );

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureFive() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureSix() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to obtain the date of today.
     *
     * @return the current date
     */
    public Date todayDate() {

        return new Date();

    }

    /**
     * This method can be called to provide the current timestamp.
     *
     * @return the current date
     */
    public Date currentTimeStamp() {

        return new Date();

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloThree( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinOne() {

        // Runs ten empty iterations with no effect outside the loop.
        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinTwo() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinThree() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }
}
