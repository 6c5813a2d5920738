package com.ralrarel.explainapp.morerubbish.yimqwv21;

import android.app.Activity;
import android.os.Bundle;

import com.ralrarel.explainapp.R;

import java.util.Date;

public class Khfgxb1Activity extends Activity {

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloOne( String[] args ) {

        // args is never read, so null or an empty array is accepted.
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
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloThree( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloFour( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloFive( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloSix( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to print a greeting.
     *
     * @param args ignored
     */
    public static void sayHelloSeven( String[] args ) {

        System.out.println( "Hello" );

    }

    /**
     * This method can be called to obtain the current date.
     *
     * @return the current date
     */
    public Date currentDate() {

        // Each call builds a new, mutable Date with millisecond precision, so one caller's changes
        // never reach another.
        return new Date();

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailure() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            // Wrapping the checked exception means the method needs no throws clause. It always
            // ends by throwing, and the cause carries the message "Failed".
            throw new RuntimeException( e );

        }

    }

    /**
     * This method can be called to cause a deliberate failure.
     */
    public void raiseFailureAgain() {

        try {

            throw new Exception( "Failed" );

        } catch ( Exception e ) {

            throw new RuntimeException( e );

        }

    }



    @Override
    public void onCreate( final Bundle savedInstanceState ) {

        // This must run before anything else here, because Android throws if an activity's
        // onCreate never reaches the superclass.
        super.onCreate( savedInstanceState );

        // The layout id must exist in the generated R class, or this line does not compile.
        setContentView( R.layout.explain_com_ralrarel_explainapp_morerubbish_yimqwv21_activity_khfgxb1 );

    }

    /**
     * This method can be called to provide a timestamp.
     *
     * @return the current date
     */
    public Date timestamp() {

        return new Date();

    }

    /**
     * This method can be called to check what the clock is doing right now.
     */
    public void checkClock() {

        long nowMillis = System.currentTimeMillis();

        // Every condition takes a fresh clock reading, so the branches compare up to three
        // separate reads against the first. The wall clock can be set back, which is the only way
        // this first branch can run.
        if ( System.currentTimeMillis() < nowMillis ) {

            System.out.println( "Time travelling, woo hoo!" );

        } else if ( System.currentTimeMillis() == nowMillis ) {

            // Runs only when the third reading falls in the same millisecond as the first, after
            // the second was not earlier.
            System.out.println( "Time stood still!" );

        } else {

            // Runs when the third reading is later than the first. No branch throws or returns
            // anything, so every outcome is just one printed line.
            System.out.println( "Ok, time still moving forward" );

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
     * This method can be called to run an empty loop.
     */
    public void spinOne() {

        // The loop runs ten times with an empty body and reads or writes nothing outside itself.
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

    /**
     * This method can be called to run an empty loop.
     */
    public void spinFour() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinFive() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinSix() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }

    /**
     * This method can be called to run an empty loop.
     */
    public void spinSeven() {

        for ( int i = 0; i < 10; i++ ) {

        }

    }
}
